/*
 * Runs the platform-authenticator query on the privileged FIDO2 service. accept takes the
 * connected service and the completion source, gets the remote interface through K() and calls R0
 * with a BrowserPlatformAuthCallback that receives the reply.
 */
package app.fido;

import android.os.RemoteException;

import com.google.android.gms.internal.fido.u0_2;
import com.google.android.gms.internal.fido.x0_2;

import f7.l_2;
import z5.m_2;

public final class BrowserPlatformAuthOperation
        implements m_2 {
    public final Fido2PrivilegedClient client;

    public BrowserPlatformAuthOperation(Fido2PrivilegedClient client) {
        this.client = client;
    }

    /**
     * The casts throw ClassCastException if the service is not a u0_2, K() does not return an
     * x0_2, or the completion source is not an l_2.
     */
    @Override
    public final void accept(Object service, Object completionSource)
            throws RemoteException {
        Fido2PrivilegedClient client = this.client;
        ((x0_2) ((u0_2) service).K())
                .R0(
                        new BrowserPlatformAuthCallback(client, (l_2) completionSource));
    }
}
