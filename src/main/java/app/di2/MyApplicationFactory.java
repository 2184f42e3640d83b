/*
 * Factory that returns the MyApplication held by an AppModule. get() goes through
 * provideMyApplication to proxyProvideMyApplication, which calls provideApplication. If that
 * returns null, for example when AppModule was constructed with a null application, it throws a
 * NullPointerException carrying the given message.
 */
package app.di2;

import com.dortarex.media.app.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyApplicationFactory implements Factory<MyApplication> {
  public final AppModule appModule;

  public MyApplicationFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public MyApplication get() {
    return provideMyApplication(appModule);
  }

  public static MyApplicationFactory create(AppModule appModule) {
    return new MyApplicationFactory(appModule);
  }

  public static MyApplication provideMyApplication(AppModule instance) {
    return proxyProvideMyApplication(instance);
  }

  public static MyApplication proxyProvideMyApplication(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
