/*
 * Dagger-style factory that yields GeeksApis by pulling a Retrofit from retrofitProvider and
 * passing it to NetworkModule.provideGeeksApis. get() goes through provideGeeksApis and
 * proxyProvideGeeksApis in turn and keeps nothing between calls, so each get() calls the module
 * again.
 */
package app.di2;

import com.dortarex.media.core.http.api.GeeksApis;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class GeeksApisFactory implements Factory<GeeksApis> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public GeeksApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeeksApis get() {
    return provideGeeksApis(module, retrofitProvider);
  }

  public static GeeksApisFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new GeeksApisFactory(module, retrofitProvider);
  }

  public static GeeksApis provideGeeksApis(NetworkModule instance,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched from its provider at this point, once per call.
    return proxyProvideGeeksApis(instance, retrofitProvider.get());
  }

  public static GeeksApis proxyProvideGeeksApis(NetworkModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGeeksApis(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
