/*
 * Bottom popup that hosts a NewsFragment in its frame_char container. onCreate finds the frame and
 * adds a new NewsFragment through the host activity's support FragmentManager. onDismiss removes
 * whatever fragment sits in that container, so each showing adds one fragment and each dismissal
 * removes one.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dortarex.media.R;
import com.dortarex.media.ui.fragment.news.NewsFragment;

public class PrivateMessagePopup extends BottomPopupView {

    public FrameLayout contentFrame;

    public FragmentManager fragmentManager;

    public PrivateMessagePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        loadNewsFragment();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // fragmentManager is set only in loadNewsFragment, so onDismiss depends on onCreate having
        // run first. The fragment is found again by container id rather than kept in a field.
        Fragment fragment = fragmentManager.findFragmentById(R.id.frame_char);
        if (fragment != null){
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }


    public final void loadNewsFragment() {
        // The context must be a FragmentActivity or this cast throws ClassCastException. The
        // activity's own manager, not a child manager, owns the added fragment.
        fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.frame_char, NewsFragment.newInstance(false));
        transaction.commit();
    }

    public final void bindViews() {
        contentFrame = findViewById(R.id.frame_char);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_private_message;
    }

    @Override
    public int getMaxHeight() {
        // Height limit is 80% of XPopupUtils.getScreenHeight for this context, truncated to int: 2000 gives
        // 1600.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .8f);
    }
}
