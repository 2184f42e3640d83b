/*
 * Relays a credential-details lookup: P passes the received list to the completer's c, and h turns
 * a failure Status into an ApiException for the completer's d.
 */
package app.fido;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.p0_2;

import java.util.List;

import f7.l_2;

public final class CredentialListCallback
        extends p0_2 {
    /**
     * Completion source received in accept; both reply methods end in a call on it.
     */
    public final l_2 completer;

    public CredentialListCallback(Fido2PrivilegedClient client, l_2 completer) {
        this.completer = completer;
    }

    @Override
    public final void P(List list) {
        this.completer.c(list);
    }

    @Override
    public final void h(Status status) {
        this.completer.d(new ApiException(status));
    }
}
