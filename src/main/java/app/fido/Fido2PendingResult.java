package app.fido;

import android.app.Activity;
import android.content.IntentSender;

import c.n0_2;

/**
 * Legacy register and sign return this. startResolution can throw SendIntentException.
 */
@Deprecated
public abstract interface Fido2PendingResult {
    boolean hasResolution();

    void startResolution(@n0_2 Activity activity, int i)
            throws IntentSender.SendIntentException;
}
