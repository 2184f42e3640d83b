/*
 * Relays the privileged platform-authenticator reply: D hands the boolean to the completer's c,
 * and h wraps a failure Status in an ApiException for the completer's d.
 */
package app.fido;

import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.n0_2;

import f7.l_2;

public final class BrowserPlatformAuthCallback
        extends n0_2 {
    /**
     * Completion source received in accept; both reply methods end in a call on it.
     */
    public final l_2 completer;

    public BrowserPlatformAuthCallback(Fido2PrivilegedClient client, l_2 completer) {
        this.completer = completer;
    }

    @Override
    public final void D(boolean result)
            throws RemoteException {
        this.completer.c(result);
    }

    @Override
    public final void h(Status status)
            throws RemoteException {
        // ApiException keeps the Status, including its code, for whoever waits on the completer.
        this.completer.d(new ApiException(status));
    }
}
