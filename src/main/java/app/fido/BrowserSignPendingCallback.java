/*
 * Relays a browser sign reply by passing the Status, the raw PendingIntent and the completer
 * straight to r_2.b, without wrapping the intent.
 */
package app.fido;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.v0_2;

import f7.l_2;
import z5.r_2;

public final class BrowserSignPendingCallback
        extends v0_2 {
    public final l_2 completer;

    public BrowserSignPendingCallback(Fido2PrivilegedClient client, l_2 completer) {
        this.completer = completer;
    }

    @Override
    public final void a(Status status, PendingIntent intent)
            throws RemoteException {
        r_2.b(status, intent, this.completer);
    }
}
