/*
 * Carries registration options for Fido2Client.getRegisterPendingIntent. When accept supplies the
 * connected z0_2 service and a completion source, it sends the options through the remote p call
 * with a RegisterPendingCallback, which passes the intent on unwrapped.
 */
package app.fido;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.internal.fido.c1_2;
import com.google.android.gms.internal.fido.z0_2;

import f7.l_2;
import z5.m_2;

public final class RegisterPendingOperation
        implements m_2 {
    public final PublicKeyCredentialCreationOptions options;

    public final Fido2Client client;

    public RegisterPendingOperation(Fido2Client client, PublicKeyCredentialCreationOptions options) {
        this.client = client;
        this.options = options;
    }

    /**
     * The casts throw ClassCastException if the service is not a z0_2, K() does not return a c1_2,
     * or the completion source is not an l_2.
     */
    @Override
    public final void accept(Object service, Object completionSource)
            throws RemoteException {
        Fido2Client client = this.client;
        PublicKeyCredentialCreationOptions options = this.options;
        ((c1_2) ((z0_2) service).K())
                .p(
                        new RegisterPendingCallback(client, (l_2) completionSource), options);
    }
}
