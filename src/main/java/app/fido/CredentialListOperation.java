/*
 * Looks up credential details for one identifier. accept gets the remote interface from the
 * connected service through K() and calls p with a CredentialListCallback and the stored id, so
 * the reply reaches the completion source.
 */
package app.fido;

import android.os.RemoteException;

import com.google.android.gms.internal.fido.u0_2;
import com.google.android.gms.internal.fido.x0_2;

import f7.l_2;
import z5.m_2;

public final class CredentialListOperation
        implements m_2 {
    /**
     * Filled by Fido2PrivilegedClient.getCredentialDetails from its callerOriginOrRpId argument
     * and sent unchanged to p.
     */
    public final String accountId;
    public final Fido2PrivilegedClient client;

    public CredentialListOperation(Fido2PrivilegedClient client, String accountId) {
        this.client = client;
        this.accountId = accountId;
    }

    @Override
    public final void accept(Object service, Object completionSource)
            throws RemoteException {
        Fido2PrivilegedClient client = this.client;
        String accountId = this.accountId;
        ((x0_2) ((u0_2) service).K())
                .p(new CredentialListCallback(client, (l_2) completionSource), accountId);
    }
}
