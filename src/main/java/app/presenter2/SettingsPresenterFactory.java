/*
 * Dagger Factory that builds SettingsPresenter from a Provider of DataManager; create() wraps a
 * provider in a new factory.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  public final Provider<DataManager> manager0Provider;

  public SettingsPresenterFactory(Provider<DataManager> manager0Provider) {
    this.manager0Provider = manager0Provider;
  }

  @Override
  public SettingsPresenter get() {
    // Each call reads the provider through provideInstance and returns a newly constructed
    // presenter.
    return provideInstance(manager0Provider);
  }

  public static SettingsPresenter provideInstance(Provider<DataManager> manager0Provider) {
    return new SettingsPresenter(manager0Provider.get());
  }

  public static SettingsPresenterFactory create(Provider<DataManager> manager0Provider) {
    return new SettingsPresenterFactory(manager0Provider);
  }

  /**
   * Skips the provider when a DataManager is already available.
   */
  public static SettingsPresenter newInstance(DataManager manager0) {
    return new SettingsPresenter(manager0);
  }
}
