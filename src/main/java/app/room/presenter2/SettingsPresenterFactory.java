package app.room.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.e_2;
import xf.c_2;

/**
 * Builds a SettingsPresenter from the DataManager its provider supplies.
 */
public final class SettingsPresenterFactory implements e_2<SettingsPresenter> {
  public final c_2<DataManager> dataManagerProvider;

  public SettingsPresenterFactory(c_2<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static SettingsPresenterFactory create(c_2<DataManager> dataManagerProvider) {
    return new SettingsPresenterFactory(dataManagerProvider);
  }

  /** Proxies {@link SettingsPresenter#SettingsPresenter}. */
  public static SettingsPresenter newInstance(DataManager dataManager) {
    return new SettingsPresenter(dataManager);
  }

  public static SettingsPresenter provideInstance(c_2<DataManager> dataManagerProvider) {
    // Each call creates a new presenter. No instance is shared between callers.
    return new SettingsPresenter(dataManagerProvider.get());
  }

  @Override
  public SettingsPresenter get() {
    // get() reads the provider again every time, so two calls give two different presenters.
    return provideInstance(dataManagerProvider);
  }
}
