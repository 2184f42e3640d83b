/*
 * Builds UserInfoPropsPresenter instances for Dagger. Each get asks the stored provider for a
 * DataManager through provideNewInstance and wraps it in a new presenter. create makes the factory
 * from a provider, and newInstance builds directly from a given DataManager.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserInfoPropsPresenter_Factory implements Factory<UserInfoPropsPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  /**
   * Keeps the provider only; the DataManager is fetched later, on each get.
   */
  public UserInfoPropsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserInfoPropsPresenter get() {
    return provideNewInstance(dataManagerProvider);
  }

  public static UserInfoPropsPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new UserInfoPropsPresenter_Factory(dataManagerProvider);
  }

  public static UserInfoPropsPresenter newInstance(DataManager dataManager) {
    return new UserInfoPropsPresenter(dataManager);
  }

  public static UserInfoPropsPresenter provideNewInstance(
      Provider<DataManager> dataManagerProvider) {
    return new UserInfoPropsPresenter(dataManagerProvider.get());
  }
}
