/*
 * Relays a registration reply by giving the Status, the unwrapped PendingIntent and the completer
 * to r_2.b, which matches the PendingIntent task of Fido2Client.getRegisterPendingIntent.
 */
package app.fido;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.a1_2;

import f7.l_2;
import z5.r_2;

public final class RegisterPendingCallback
        extends a1_2 {
    public final l_2 completer;

    public RegisterPendingCallback(Fido2Client client, l_2 completer) {
        this.completer = completer;
    }

    @Override
    public final void a(Status status, PendingIntent intent)
            throws RemoteException {
        r_2.b(status, intent, this.completer);
    }
}
