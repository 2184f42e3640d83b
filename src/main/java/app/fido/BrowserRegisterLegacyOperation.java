/*
 * Holds browser registration options and the privileged client until accept supplies the connected
 * service and a completion source, then sends the options through the remote x0 call. The reply
 * arrives on a BrowserRegisterLegacyCallback, so the completion source gets the wrapped intent.
 * The pending variant makes the same x0 call and differs only in its callback.
 */
package app.fido;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.internal.fido.u0_2;
import com.google.android.gms.internal.fido.x0_2;

import f7.l_2;
import z5.m_2;

public final class BrowserRegisterLegacyOperation
        implements m_2 {
    public final BrowserPublicKeyCredentialCreationOptions options;

    public final Fido2PrivilegedClient client;

    public BrowserRegisterLegacyOperation(Fido2PrivilegedClient client,
                                          BrowserPublicKeyCredentialCreationOptions options) {
        this.client = client;
        this.options = options;
    }

    /**
     * A RemoteException from the cross-process x0 call propagates out of accept.
     */
    @Override
    public final void accept(Object service, Object completionSource)
            throws RemoteException {
        Fido2PrivilegedClient client = this.client;
        BrowserPublicKeyCredentialCreationOptions options = this.options;
        ((x0_2) ((u0_2) service).K())
                .x0(
                        new BrowserRegisterLegacyCallback(client, (l_2) completionSource), options);
    }
}
