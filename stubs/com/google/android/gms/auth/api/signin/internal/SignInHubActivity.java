/*
 * Stand-in for Google Sign-In's account chooser (play-services-auth's SignInHubActivity): it
 * picks the account this device is set up with (GoogleSignIn.ACCOUNT_PROPERTY, an email address)
 * and finishes with it, or cancels when none is set. The account id is derived from the address,
 * so the same account always has the same id.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = System.getProperty(GoogleSignIn.ACCOUNT_PROPERTY);
        if (email == null || email.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            long id = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits() >>> 1;
            Intent data = new Intent()
                    .putExtra("googleSignInAccount.id", String.valueOf(id))
                    .putExtra("googleSignInAccount.name", email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@')))
                    .putExtra("googleSignInAccount.email", email);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
