/*
 * Factory that yields a DataManager by passing an HttpHelper, fetched from its provider, to
 * AppModule.provideDataManager. The result is null-checked and a NullPointerException is thrown on
 * null. The constructor and create() only store the module and provider. The static
 * provideDataManager resolves the provider, and proxyProvideDataManager performs the call and the
 * check, so a caller already holding a helper can skip the provider.
 */
package app.di2;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.http.HttpHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerFactory implements Factory<DataManager> {
  public final AppModule appModule;

  public final Provider<HttpHelper> httpHelperProvider;

  public DataManagerFactory(AppModule appModule, Provider<HttpHelper> httpHelperProvider) {
    this.appModule = appModule;
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public DataManager get() {
    // Nothing is cached here: each get() resolves the helper again and returns whatever the module
    // builds, which in AppModule is a new DataManager.
    return provideDataManager(appModule, httpHelperProvider);
  }

  public static DataManagerFactory create(AppModule appModule,
      Provider<HttpHelper> httpHelperProvider) {
    return new DataManagerFactory(appModule, httpHelperProvider);
  }

  public static DataManager provideDataManager(AppModule instance,
      Provider<HttpHelper> httpHelperProvider) {
    return proxyProvideDataManager(instance, httpHelperProvider.get());
  }

  public static DataManager proxyProvideDataManager(AppModule instance, HttpHelper helper) {
    return Preconditions.checkNotNull(instance.provideDataManager(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
