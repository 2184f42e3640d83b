/*
 * Privileged counterpart of Fido2Client, built on GoogleApi with its own Api descriptor. Register
 * and sign take browser-style options, and getCredentialDetails lists stored credentials. Each
 * request method builds a q_2 request around an operation object that captures this client and its
 * argument, stamps it with a fixed f value, passes it to the inherited F and returns the resulting
 * k_2. When the operation runs, it calls the remote interface, and its callback relays the reply
 * to the completion source.
 */
package app.fido;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;
import com.google.android.gms.internal.fido.t0_2;

import java.util.List;

import f7.k_2;
import s6.c_2;
import z5.b_2;
import z5.q_2;

public class Fido2PrivilegedClient
        extends GoogleApi<Api.ApiOptions.NoOptions> {
    /**
     * Key paired with the privileged descriptor; separate from Fido2Client.clientKey, so the two
     * descriptors do not share a key.
     */
    public static final Api.ClientKey clientKey = new Api.ClientKey<>();

    /**
     * Descriptor named Fido.FIDO2_PRIVILEGED_API, built from a t0_2 instead of the y0_2 used by
     * Fido2Client, and shared by every instance.
     */
    public static final Api api = new Api<>(
            "Fido.FIDO2_PRIVILEGED_API",
            new t0_2(),
            clientKey);

    @Deprecated
    public Fido2PrivilegedClient(@NonNull Context context) {
        super(context, api, Api.ApiOptions.NO_OPTIONS, new b_2());
    }

    @Deprecated
    public Fido2PrivilegedClient(@NonNull Activity activity) {
        super(activity, api, Api.ApiOptions.NO_OPTIONS, new b_2());
    }

    /**
     * The argument becomes the operation's accountId and reaches the remote p call unchanged; the
     * result type is a list of FidoCredentialDetails.
     */
    @NonNull
    public k_2<List<FidoCredentialDetails>> getCredentialDetails(@NonNull String callerOriginOrRpId) {
        return F(
                q_2.a().c(new CredentialListOperation(this, callerOriginOrRpId))
                        .f(5430)
                        .a());
    }

    /**
     * Deprecated form; its callback wraps the returned intent, while getRegisterPendingIntent
     * below yields the bare PendingIntent.
     */
    @Deprecated
    @NonNull
    public k_2<Fido2PendingResult> registerLegacy(@NonNull BrowserPublicKeyCredentialCreationOptions browserRegistrationOptions) {
        return F(
                q_2.a().f(5414).c(
                        new BrowserRegisterLegacyOperation(this, browserRegistrationOptions))
                        .a());
    }

    @NonNull
    public k_2<PendingIntent> getRegisterPendingIntent(@NonNull BrowserPublicKeyCredentialCreationOptions browserRegistrationOptions) {
        return F(
                q_2.a().c(new BrowserRegisterPendingOperation(this, browserRegistrationOptions))
                        .f(5412)
                        .a());
    }

    @Deprecated
    @NonNull
    public k_2<Fido2PendingResult> signLegacy(@NonNull BrowserPublicKeyCredentialRequestOptions browserSignOptions) {
        return F(
                q_2.a().f(5415).c(
                        new BrowserSignLegacyOperation(this, browserSignOptions))
                        .a());
    }

    @NonNull
    public k_2<PendingIntent> getSignPendingIntent(@NonNull BrowserPublicKeyCredentialRequestOptions browserSignOptions) {
        return F(
                q_2.a().c(new BrowserSignPendingOperation(this, browserSignOptions))
                        .f(5413)
                        .a());
    }

    /**
     * As in Fido2Client, only the platform-authenticator query also passes c_2.zzh through e.
     */
    @NonNull
    public k_2<Boolean> isUserVerifyingPlatformAuthenticatorAvailable() {
        return F(
                q_2.a().c(new BrowserPlatformAuthOperation(this))
                        .e(c_2.zzh)
                        .f(5416)
                        .a());
    }
}
