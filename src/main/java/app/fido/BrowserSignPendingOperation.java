/*
 * Sends stored browser sign options to the privileged service's Q0 call once accept supplies the
 * service and the completion source, with a BrowserSignPendingCallback attached. That callback
 * passes on the bare PendingIntent, which matches the PendingIntent task of
 * Fido2PrivilegedClient.getSignPendingIntent.
 */
package app.fido;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.internal.fido.u0_2;
import com.google.android.gms.internal.fido.x0_2;

import f7.l_2;
import z5.m_2;

public final class BrowserSignPendingOperation
        implements m_2 {
    public final BrowserPublicKeyCredentialRequestOptions options;
    public final Fido2PrivilegedClient client;

    public BrowserSignPendingOperation(Fido2PrivilegedClient client,
                                       BrowserPublicKeyCredentialRequestOptions options) {
        this.client = client;
        this.options = options;
    }

    /**
     * The casts throw ClassCastException if the service is not a u0_2, K() does not return an
     * x0_2, or the completion source is not an l_2.
     */
    @Override
    public final void accept(Object service, Object completionSource)
            throws RemoteException {
        Fido2PrivilegedClient client = this.client;
        BrowserPublicKeyCredentialRequestOptions options = this.options;
        ((x0_2) ((u0_2) service).K())
                .Q0(
                        new BrowserSignPendingCallback(client, (l_2) completionSource), options);
    }
}
