/*
 * Factory that builds a Retrofit by pulling a Retrofit.Builder and an OkHttpClient from their
 * providers and passing both to NetworkModule.provideRetrofit. The result is null-checked. The two
 * provider fields are this binding's dependency edges, and every get() resolves both again, so
 * whether the builder or client is reused depends on how those providers are scoped.
 */
package app.di2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Java evaluates arguments left to right, so the builder provider is resolved before the
    // client provider. An exception from either one stops the call before provideRetrofit runs.
    return proxyProvideRetrofit(instance, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance, Retrofit.Builder retrofitBuilder,
      OkHttpClient okHttpClient) {
    // A null result from provideRetrofit becomes a NullPointerException with this message instead
    // of being passed on to dependents.
    return Preconditions.checkNotNull(instance.provideRetrofit(retrofitBuilder, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
