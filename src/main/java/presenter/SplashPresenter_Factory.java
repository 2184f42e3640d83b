/*
 * Dagger factory for SplashPresenter. get() pulls a DataManager from the stored provider and
 * returns a new presenter on each call.
 */
package presenter;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public SplashPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static SplashPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SplashPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds the presenter directly from a DataManager the caller already has, without going through
   * the provider.
   */
  public static SplashPresenter newInstance(DataManager dataManager) {
    return new SplashPresenter(dataManager);
  }

  public static SplashPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new SplashPresenter(dataManagerProvider.get());
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(dataManagerProvider);
  }
}
