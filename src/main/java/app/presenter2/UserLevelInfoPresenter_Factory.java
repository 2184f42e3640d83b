/*
 * Builds UserLevelInfoPresenter instances for Dagger. get routes through provideNewInstance, which
 * pulls a DataManager from the provider and returns a new presenter each time. create builds the
 * factory around a provider, and newInstance takes a DataManager directly.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserLevelInfoPresenter_Factory implements Factory<UserLevelInfoPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  /**
   * Stores the provider; nothing is fetched from it here.
   */
  public UserLevelInfoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserLevelInfoPresenter get() {
    return provideNewInstance(dataManagerProvider);
  }

  public static UserLevelInfoPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new UserLevelInfoPresenter_Factory(dataManagerProvider);
  }

  public static UserLevelInfoPresenter newInstance(DataManager dataManager) {
    return new UserLevelInfoPresenter(dataManager);
  }

  public static UserLevelInfoPresenter provideNewInstance(
      Provider<DataManager> dataManagerProvider) {
    return new UserLevelInfoPresenter(dataManagerProvider.get());
  }
}
