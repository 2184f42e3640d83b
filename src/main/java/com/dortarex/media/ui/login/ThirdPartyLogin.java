package com.dortarex.media.ui.login;

import android.content.Intent;

import com.dortarex.media.R;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

import java.util.Arrays;

import app.base.PresenterActivity;
import login.contract.GoogleLoginContract;
import login.presenter.GoogleLoginPresenterImpl;

/**
 * The Google and Facebook sign-in of the login hub and of the ID, phone and email screens: the
 * service's account (Google's chooser, Facebook's login), then api/login with it through
 * GoogleLoginPresenterImpl, whose answer goes to the screen's onLoginSuccess.
 */
public class ThirdPartyLogin {

    /** Request code of the Google account chooser. */
    public static final int RC_GOOGLE_SIGN_IN = 9001;

    public final PresenterActivity<?> activity;
    public final GoogleLoginPresenterImpl presenter;
    public final CallbackManager callbackManager = CallbackManager.Factory.create();

    public <A extends PresenterActivity<?> & GoogleLoginContract.GoogleLoginView> ThirdPartyLogin(A activity, GoogleLoginPresenterImpl presenter) {
        this.activity = activity;
        this.presenter = presenter;
        presenter.attachView(activity);
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                AccessToken token = result.getAccessToken();
                Profile profile = Profile.getCurrentProfile();
                login(LoginHelper.TYPE_FACEBOOK, token.getUserId(), profile.getName(),
                        profile.getProfilePictureUri(200, 200).toString(), "");
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                activity.showToast(error.getMessage());
            }
        });
    }

    public void google() {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), RC_GOOGLE_SIGN_IN);
    }

    public void facebook() {
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    /**
     * The account chosen in Google's chooser (or Facebook's login, through its callback); a closed
     * chooser does nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_GOOGLE_SIGN_IN) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
            return;
        }
        try {
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            login(LoginHelper.TYPE_GOOGLE, account.getId(), account.getDisplayName(),
                    account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString(), account.getEmail());
        } catch (ApiException cancelled) {
            // the chooser was closed without an account
        }
    }

    /** api/login with the third-party account: its type, id, name, picture and email. */
    public void login(String type, String id, String name, String avatar, String email) {
        activity.showLoading(activity.getString(R.string.loading));
        presenter.googleLogin(type, id, name, avatar, email, LoginHelper.deviceId(activity), LoginHelper.OS,
                LoginHelper.brand(), LoginHelper.model());
    }
}
