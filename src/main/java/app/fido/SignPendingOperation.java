/*
 * Carries sign options for Fido2Client.getSignPendingIntent. When accept supplies the connected
 * z0_2 service and a completion source, it sends the options through the remote x0 call with a
 * SignPendingCallback, which passes the intent on unwrapped.
 */
package app.fido;

import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.internal.fido.c1_2;
import com.google.android.gms.internal.fido.z0_2;

import f7.l_2;
import z5.m_2;

public final class SignPendingOperation
        implements m_2 {
    public final PublicKeyCredentialRequestOptions options;

    public final Fido2Client client;

    public SignPendingOperation(Fido2Client client, PublicKeyCredentialRequestOptions options) {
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
        PublicKeyCredentialRequestOptions options = this.options;
        ((c1_2) ((z0_2) service).K())
                .x0(
                        new SignPendingCallback(client, (l_2) completionSource), options);
    }
}
