/*
 * Relays the reply of a deprecated browser registration call. The PendingIntent is wrapped in an
 * s0_2 before r_2.b receives it with the Status and the completer; BrowserRegisterPendingCallback
 * passes the intent unwrapped instead.
 */
package app.fido;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.s0_2;
import com.google.android.gms.internal.fido.v0_2;

import f7.l_2;
import z5.r_2;

public final class BrowserRegisterLegacyCallback
        extends v0_2 {
    public final l_2 completer;

    public BrowserRegisterLegacyCallback(Fido2PrivilegedClient client, l_2 completer) {
        this.completer = completer;
    }

    @Override
    public final void a(Status status, PendingIntent intent)
            throws RemoteException {
        r_2.b(
                status,
                new s0_2(
                        intent),
                this.completer);
    }
}
