/*
 * Carries sign options for the deprecated Fido2Client.signLegacy. accept sends them through the
 * remote x0 call on the c1_2 interface, where registration uses p instead, and attaches a
 * SignLegacyCallback that wraps the returned intent. SignPendingOperation makes the same x0 call.
 */
package app.fido;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.internal.fido.c1_2;
import com.google.android.gms.internal.fido.z0_2;

import f7.l_2;
import z5.m_2;

public final class SignLegacyOperation
        implements m_2 {
    public final PublicKeyCredentialRequestOptions options;
    public final Fido2Client client;

    public SignLegacyOperation(Fido2Client client, PublicKeyCredentialRequestOptions options) {
        this.client = client;
        this.options = options;
    }

    /**
     * A RemoteException from the cross-process x0 call propagates out of accept.
     */
    @Override
    public final void accept(Object service, Object completionSource)
            throws RemoteException {
        Fido2Client client = this.client;
        PublicKeyCredentialRequestOptions options = this.options;
        ((c1_2) ((z0_2) service).K())
                .x0(
                        new SignLegacyCallback(client, (l_2) completionSource), options);
    }
}
