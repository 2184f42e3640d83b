/*
 * Deprecated contract for a result that reports whether it has a resolution and can start that
 * resolution from an Activity with an int argument.
 */
package app.fido;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;

@Deprecated
public abstract interface Fido2PendingResult {
    boolean hasResolution();

    void startResolution(@NonNull Activity activity, int i)
            throws IntentSender.SendIntentException;
}
