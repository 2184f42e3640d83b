/*
 * Carries registration options for the deprecated Fido2Client.registerLegacy. accept sends them
 * through the remote p call on the c1_2 interface, with a RegisterLegacyCallback that wraps the
 * returned intent before it reaches the completion source. RegisterPendingOperation makes the same
 * p call and differs only in the callback.
 */
package app.fido;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.internal.fido.c1_2;
import com.google.android.gms.internal.fido.z0_2;

import f7.l_2;
import z5.m_2;

public final class RegisterLegacyOperation
        implements m_2 {
    public final PublicKeyCredentialCreationOptions options;
    public final Fido2Client client;

    public RegisterLegacyOperation(Fido2Client client, PublicKeyCredentialCreationOptions options) {
        this.client = client;
        this.options = options;
    }

    @Override
    public final void accept(Object service, Object completionSource)
            throws RemoteException {
        Fido2Client client = this.client;
        PublicKeyCredentialCreationOptions options = this.options;
        ((c1_2) ((z0_2) service).K())
                .p(
                        new RegisterLegacyCallback(client, (l_2) completionSource), options);
    }
}
