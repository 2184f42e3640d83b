/* Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions): answers from the
 * context's checkSelfPermission and the activity's rationale flag; permissions not yet granted are
 * also handed to the system request dialog, so a later request can find them granted. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * Emits one Permission for all the given names: granted when every one is granted; the
     * rationale flag is set when any denied one should show a rationale.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.defer(() -> Observable.just(combined(permissions)));
    }

    private Permission combined(String... permissions) {
        Activity host = activity != null ? activity : fragment.getActivity();
        Context context = host != null ? host : fragment.getContext();
        if (context == null) {
            throw new IllegalStateException("RxPermissions: the fragment is not attached");
        }
        boolean granted = true;
        boolean rationale = false;
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(context.getApplicationContext(), name)
                    != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                missing.add(name);
                if (host != null && ActivityCompat.shouldShowRequestPermissionRationale(host, name)) {
                    rationale = true;
                }
            }
        }
        if (!missing.isEmpty() && host != null && !host.isFinishing()) {
            ActivityCompat.requestPermissions(host, missing.toArray(new String[0]), REQUEST_CODE);
        }
        return new Permission(TextUtils.join(", ", permissions), granted, rationale);
    }
}
