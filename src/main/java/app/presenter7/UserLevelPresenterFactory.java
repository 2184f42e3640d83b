/*
 * Dagger Factory for UserLevelPresenter: create() wraps a DataManager provider, and get() returns
 * a new presenter from provideInstance each time, with nothing cached.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLevelPresenterFactory implements Factory<UserLevelPresenter> {
  public final Provider<DataManager> provider;

  public UserLevelPresenterFactory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  public static UserLevelPresenterFactory create(Provider<DataManager> provider) {
    return new UserLevelPresenterFactory(provider);
  }

  /**
   * Builds a presenter from a given DataManager directly, without going through the provider.
   */
  public static UserLevelPresenter newInstance(DataManager dataManager) {
    return new UserLevelPresenter(dataManager);
  }

  public static UserLevelPresenter provideInstance(Provider<DataManager> provider) {
    return new UserLevelPresenter(provider.get());
  }

  @Override
  public UserLevelPresenter get() {
    return provideInstance(provider);
  }
}
