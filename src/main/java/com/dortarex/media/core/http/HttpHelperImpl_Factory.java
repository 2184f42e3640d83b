/*
 * Dagger factory that builds HttpHelperImpl around a GeeksApis instance. get() defers to
 * provideInstance, which pulls a value from the provider on each call and passes it to the
 * constructor.
 */
package com.dortarex.media.core.http;

import com.dortarex.media.core.http.api.GeeksApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpHelperImpl_Factory implements Factory<HttpHelperImpl> {
    /**
     * Read only when get() or provideInstance runs, not when the factory is constructed.
     */
    private final Provider<GeeksApis> geeksApisProvider;

    public HttpHelperImpl_Factory(Provider<GeeksApis> geeksApisProvider) {
        this.geeksApisProvider = geeksApisProvider;
    }

    @Override
    public HttpHelperImpl get() {
        return provideInstance(geeksApisProvider);
    }

    public static HttpHelperImpl_Factory create(Provider<GeeksApis> geeksApisProvider) {
        return new HttpHelperImpl_Factory(geeksApisProvider);
    }

    public static HttpHelperImpl provideInstance(Provider<GeeksApis> geeksApisProvider) {
        return new HttpHelperImpl(geeksApisProvider.get());
    }

    /**
     * Skips the provider for callers that already hold a GeeksApis.
     */
    public static HttpHelperImpl newHttpHelperImpl(GeeksApis geeksApis) {
        return new HttpHelperImpl(geeksApis);
    }
}
