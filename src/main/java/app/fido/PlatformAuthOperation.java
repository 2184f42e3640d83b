/*
 * Issues the platform-authenticator query on the FIDO2 service. accept casts the service to z0_2,
 * takes its remote interface through K() as c1_2 and calls Q0 with a PlatformAuthCallback bound to
 * the completion source.
 */
package app.fido;

import android.os.RemoteException;

import com.google.android.gms.internal.fido.c1_2;
import com.google.android.gms.internal.fido.z0_2;

import f7.l_2;
import z5.m_2;

public final class PlatformAuthOperation
        implements m_2 {
    public final Fido2Client client;

    public PlatformAuthOperation(Fido2Client client) {
        this.client = client;
    }

    @Override
    public final void accept(Object service, Object completionSource)
            throws RemoteException {
        Fido2Client client = this.client;
        ((c1_2) ((z0_2) service).K())
                .Q0(
                        new PlatformAuthCallback(client, (l_2) completionSource));
    }
}
