/*
 * Public entry point to the FIDO2 service through GoogleApi. Each request method wraps an
 * operation object in a q_2 builder, tags it with a fixed f value and passes the built request to
 * the inherited F, returning the k_2 that F yields. When it runs, the operation receives the
 * connected service and makes the remote call, and its callback feeds the completion source.
 * Register and sign each come in two forms: a deprecated one yielding Fido2PendingResult and one
 * yielding a PendingIntent.
 */
package app.fido;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.internal.fido.y0_2;

import f7.k_2;
import s6.c_2;
import z5.b_2;
import z5.q_2;

public class Fido2Client
        extends GoogleApi<Api.ApiOptions.NoOptions> {

    /**
     * Key for the api descriptor below; both constructors use that descriptor, so every instance
     * shares this key.
     */
    public static final Api.ClientKey clientKey = new Api.ClientKey<>();

    /**
     * Descriptor named Fido.FIDO2_API, built from a y0_2 and clientKey. Because it is static, all
     * Fido2Client instances share it.
     */
    public static final Api api = new Api<>(
            "Fido.FIDO2_API",
            new y0_2(),
            clientKey);

    @Deprecated
    public Fido2Client(@NonNull Context context) {
        super(context, api, Api.ApiOptions.NO_OPTIONS, new b_2());
    }

    @Deprecated
    public Fido2Client(@NonNull Activity activity) {
        super(activity, api, Api.ApiOptions.NO_OPTIONS, new b_2());
    }

    /**
     * The operation captures this client and the options at call time; the remote call happens
     * only when the built request is run.
     */
    @Deprecated
    @NonNull
    public k_2<Fido2PendingResult> registerLegacy(@NonNull PublicKeyCredentialCreationOptions registrationOptions) {
        return F(
                q_2.a().f(5409).c(
                        new RegisterLegacyOperation(this, registrationOptions))
                        .a());
    }

    @NonNull
    public k_2<PendingIntent> getRegisterPendingIntent(@NonNull PublicKeyCredentialCreationOptions registrationOptions) {
        return F(
                q_2.a().c(new RegisterPendingOperation(this, registrationOptions))
                        .f(5407)
                        .a());
    }

    @Deprecated
    @NonNull
    public k_2<Fido2PendingResult> signLegacy(@NonNull PublicKeyCredentialRequestOptions signOptions) {
        return F(
                q_2.a().f(5410).c(
                        new SignLegacyOperation(this, signOptions))
                        .a());
    }

    @NonNull
    public k_2<PendingIntent> getSignPendingIntent(@NonNull PublicKeyCredentialRequestOptions signOptions) {
        return F(
                q_2.a().c(new SignPendingOperation(this, signOptions))
                        .f(5408)
                        .a());
    }

    @NonNull
    public k_2<Boolean> isUserVerifyingPlatformAuthenticatorAvailable() {
        // Of the request methods here, only this one also passes c_2.zzh to the builder's e.
        return F(
                q_2.a().c(new PlatformAuthOperation(this))
                        .e(c_2.zzh)
                        .f(5411)
                        .a());
    }
}
