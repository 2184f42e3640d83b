/*
 * Holds browser sign options and the privileged client until accept supplies the connected service
 * and a completion source, then sends the options through the remote Q0 call. The reply arrives on
 * a BrowserSignLegacyCallback, which wraps the intent. BrowserSignPendingOperation makes the same
 * Q0 call and differs only in its callback.
 */
package app.fido;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.internal.fido.u0_2;
import com.google.android.gms.internal.fido.x0_2;

import f7.l_2;
import z5.m_2;

public final class BrowserSignLegacyOperation
        implements m_2 {
    public final BrowserPublicKeyCredentialRequestOptions options;

    public final Fido2PrivilegedClient client;

    public BrowserSignLegacyOperation(Fido2PrivilegedClient client,
                                      BrowserPublicKeyCredentialRequestOptions options) {
        this.client = client;
        this.options = options;
    }

    /**
     * A RemoteException from the cross-process Q0 call propagates out of accept.
     */
    @Override
    public final void accept(Object service, Object completionSource)
            throws RemoteException {
        Fido2PrivilegedClient client = this.client;
        BrowserPublicKeyCredentialRequestOptions options = this.options;
        ((x0_2) ((u0_2) service).K())
                .Q0(
                        new BrowserSignLegacyCallback(client, (l_2) completionSource), options);
    }
}
