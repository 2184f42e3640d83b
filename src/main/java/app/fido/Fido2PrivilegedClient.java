package app.fido;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import c.n0_2;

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

/**
 * Counterpart of Fido2Client for the privileged API. It takes browser option types and adds
 * getCredentialDetails. Service method names do not match across the two clients: p here looks up
 * credentials, while p on the Fido2Client service registers.
 */
public class Fido2PrivilegedClient
        extends GoogleApi<Api.ApiOptions.NoOptions> {
    /**
     * The key and api name are separate from those in Fido2Client, so the two must not share
     * instances.
     */
    public static final Api.ClientKey clientKey = new Api.ClientKey<>();

    public static final Api api = new Api<>(
            "Fido.FIDO2_PRIVILEGED_API",
            new t0_2(),
            clientKey);

    @Deprecated
    public Fido2PrivilegedClient(@n0_2 Context context) {
        super(context, api, Api.ApiOptions.NO_OPTIONS, new b_2());
    }

    @Deprecated
    public Fido2PrivilegedClient(@n0_2 Activity activity) {
        super(activity, api, Api.ApiOptions.NO_OPTIONS, new b_2());
    }

    /**
     * The string is forwarded unchanged to CredentialListOperation, and the list comes straight
     * back through CredentialListCallback.
     */
    @n0_2
    public k_2<List<FidoCredentialDetails>> getCredentialDetails(@n0_2 String callerOriginOrRpId) {
        return F(
                q_2.a().c(new CredentialListOperation(this, callerOriginOrRpId))
                        .f(5430)
                        .a());
    }

    /**
     * The legacy variants wrap the returned intent in a Fido2PendingResult.
     * getRegisterPendingIntent and getSignPendingIntent return it bare.
     */
    @Deprecated
    @n0_2
    public k_2<Fido2PendingResult> registerLegacy(@n0_2 BrowserPublicKeyCredentialCreationOptions browserRegistrationOptions) {
        return F(
                q_2.a().f(5414).c(
                        new BrowserRegisterLegacyOperation(this, browserRegistrationOptions))
                        .a());
    }

    @n0_2
    public k_2<PendingIntent> getRegisterPendingIntent(@n0_2 BrowserPublicKeyCredentialCreationOptions browserRegistrationOptions) {
        return F(
                q_2.a().c(new BrowserRegisterPendingOperation(this, browserRegistrationOptions))
                        .f(5412)
                        .a());
    }

    @Deprecated
    @n0_2
    public k_2<Fido2PendingResult> signLegacy(@n0_2 BrowserPublicKeyCredentialRequestOptions browserSignOptions) {
        return F(
                q_2.a().f(5415).c(
                        new BrowserSignLegacyOperation(this, browserSignOptions))
                        .a());
    }

    @n0_2
    public k_2<PendingIntent> getSignPendingIntent(@n0_2 BrowserPublicKeyCredentialRequestOptions browserSignOptions) {
        return F(
                q_2.a().c(new BrowserSignPendingOperation(this, browserSignOptions))
                        .f(5413)
                        .a());
    }

    /**
     * Only this call also passes c_2.zzh.
     */
    @n0_2
    public k_2<Boolean> isUserVerifyingPlatformAuthenticatorAvailable() {
        return F(
                q_2.a().c(new BrowserPlatformAuthOperation(this))
                        .e(c_2.zzh)
                        .f(5416)
                        .a());
    }
}
