/*
 * Dagger-style factory for OkHttpClient: each get() takes a builder from builderProvider and hands
 * it to NetworkModule.provideOkHttpClient, which configures and builds it, and a null result is
 * rejected. Nothing is kept here, so every get() runs the module method again on whatever builder
 * the provider returns.
 */
package app.di2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public OkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, builderProvider);
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new OkHttpClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      Provider<OkHttpClient.Builder> builderProvider) {
    // The builder is fetched here on each call, and the module adds its settings to that same
    // object.
    return proxyProvideOkHttpClient(instance, builderProvider.get());
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance,
      OkHttpClient.Builder builder) {
    // checkNotNull turns a null client into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
