/*
 * Dagger Factory that builds UserSettingPresenter by passing it a DataManager taken from the
 * stored Provider; create() wraps a provider in a new factory.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserSettingPresenterFactory implements Factory<UserSettingPresenter> {
  public final Provider<DataManager> manager0Provider;

  public UserSettingPresenterFactory(Provider<DataManager> manager0Provider) {
    this.manager0Provider = manager0Provider;
  }

  @Override
  public UserSettingPresenter get() {
    // Reads the provider on every call, so each get() returns a new UserSettingPresenter.
    return provideInstance(manager0Provider);
  }

  public static UserSettingPresenter provideInstance(Provider<DataManager> manager0Provider) {
    return new UserSettingPresenter(manager0Provider.get());
  }

  public static UserSettingPresenterFactory create(Provider<DataManager> manager0Provider) {
    return new UserSettingPresenterFactory(manager0Provider);
  }

  /**
   * Skips the provider when the caller already holds a DataManager.
   */
  public static UserSettingPresenter newInstance(DataManager manager0) {
    return new UserSettingPresenter(manager0);
  }
}
