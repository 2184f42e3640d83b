/*
 * Stand-in for Google Sign-In's GoogleSignIn (play-services-auth, a Google device service that
 * can't run here). The account chooser (SignInHubActivity) hands back the Google account that
 * this device is set up with: the system property "standin.google.account" holds its email
 * address. With none set the chooser is cancelled, and the result is the real library's
 * SIGN_IN_CANCELLED error (12501).
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    public static final String ACCOUNT_PROPERTY = "standin.google.account";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    /** The account the chooser handed back in its result, or the cancel error. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("googleSignInAccount.id") == null) {
            return Tasks.forException(new ApiException(new Status(12501)));
        }
        String photo = data.getStringExtra("googleSignInAccount.photo");
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra("googleSignInAccount.id"),
                data.getStringExtra("googleSignInAccount.name"), data.getStringExtra("googleSignInAccount.email"),
                photo == null ? null : Uri.parse(photo)));
    }
}
