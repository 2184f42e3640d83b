/*
 * Relays the non-privileged platform-authenticator reply: D passes the boolean to the completer's
 * c, and h wraps a failure Status in an ApiException for d. It matches BrowserPlatformAuthCallback
 * but is built with a Fido2Client.
 */
package app.fido;

import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.n0_2;

import f7.l_2;

public final class PlatformAuthCallback
        extends n0_2 {
    public final l_2 completer;

    public PlatformAuthCallback(Fido2Client client, l_2 completer) {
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
        this.completer.d(new ApiException(status));
    }
}
