/*
 * Factory supplying a Retrofit.Builder. get() delegates to NetworkModule.provideRetrofitBuilder
 * through the static provide and proxy methods, and throws a NullPointerException if that returns
 * null. Nothing is stored, so each call returns whatever the module method hands back.
 */
package app.di2;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public final NetworkModule module;

  public RetrofitBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static RetrofitBuilderFactory create(NetworkModule module) {
    return new RetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance) {
    return proxyProvideRetrofitBuilder(instance);
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
