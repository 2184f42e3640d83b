/*
 * Factory supplying an OkHttpClient.Builder. Each get() calls
 * NetworkModule.provideOkHttpClientBuilder by way of the static provide and proxy methods, and a
 * null return fails with a NullPointerException. Because this class holds no cache, whether each
 * call yields a new or a shared builder depends entirely on the module method.
 */
package app.di2;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final NetworkModule module;

  public OkHttpClientBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder(module);
  }

  public static OkHttpClientBuilderFactory create(NetworkModule module) {
    return new OkHttpClientBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule instance) {
    return proxyProvideOkHttpClientBuilder(instance);
  }

  public static OkHttpClient.Builder proxyProvideOkHttpClientBuilder(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
