/*
 * Stand-in for the Facebook SDK's CallbackManager (facebook-core): the activity hands its results
 * on to it, and it calls the login callback.
 */
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
