/*
 * Stand-in for the Facebook SDK's login screen (facebook-common's FacebookActivity): it signs in
 * the Facebook account this device is set up with (LoginManager.ACCOUNT_PROPERTY, the account's
 * name) and finishes with it, or cancels when none is set. The account id is derived from the
 * name, so the same account always has the same id.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.login.LoginManager;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FacebookActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = System.getProperty(LoginManager.ACCOUNT_PROPERTY);
        if (name == null || name.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            long id = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).getLeastSignificantBits() >>> 1;
            setResult(RESULT_OK, new Intent().putExtra("facebook.id", String.valueOf(id)).putExtra("facebook.name", name));
        }
        finish();
    }
}
