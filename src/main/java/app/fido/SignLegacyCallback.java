/*
 * Relays a deprecated sign reply. The Status, the wrapped intent and the completer all go to
 * r_2.b; SignPendingCallback passes the intent unwrapped.
 */
package app.fido;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.a1_2;
import com.google.android.gms.internal.fido.s0_2;

import f7.l_2;
import z5.r_2;

public final class SignLegacyCallback
        extends a1_2 {
    public final l_2 completer;

    public SignLegacyCallback(Fido2Client client, l_2 completer) {
        this.completer = completer;
    }

    @Override
    public final void a(Status status, PendingIntent intent)
            throws RemoteException {
        // The deprecated API hands out the intent wrapped as a pending result.
        s0_2 helper = new s0_2(intent);
        r_2.b(status, helper, this.completer);
    }
}
