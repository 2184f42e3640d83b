/*
 * Stand-in for the Facebook SDK's LoginManager (facebook-login, a sign-in service that can't run
 * here). Login opens the stand-in FacebookActivity for a result; that result, handed on through
 * the CallbackManager, ends at the registered callback: the account (its AccessToken and Profile
 * become current) or a cancel. The system property "standin.facebook.account" names the account
 * this device is set up with.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.Profile;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.UUID;

public class LoginManager {

    public static final String ACCOUNT_PROPERTY = "standin.facebook.account";
    /** The request code of the real SDK's login (CallbackManagerImpl.RequestCodeOffset.Login). */
    public static final int LOGIN_REQUEST_CODE = 64206;

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, new CallbackManagerImpl.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                if (resultCode != Activity.RESULT_OK || data == null) {
                    callback.onCancel();
                    return true;
                }
                String id = data.getStringExtra("facebook.id");
                AccessToken token = new AccessToken(UUID.randomUUID().toString(), id);
                AccessToken.setCurrentAccessToken(token);
                Profile.setCurrentProfile(new Profile(id, data.getStringExtra("facebook.name")));
                callback.onSuccess(new LoginResult(token));
                return true;
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(activity, FacebookActivity.class), LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
