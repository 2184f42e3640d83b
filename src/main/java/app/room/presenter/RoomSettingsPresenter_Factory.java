/*
 * Creates RoomSettingsPresenter objects from a Provider of DataManager. get and provideInstance
 * resolve the provider once per call and return a fresh presenter. create only stores the
 * provider, and newInstance builds directly from a resolved DataManager.
 */
package app.room.presenter;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomSettingsPresenter_Factory implements Factory<RoomSettingsPresenter> {
  /**
   * The provider is held unresolved until get is called.
   */
  public final Provider<DataManager> provider;

  public RoomSettingsPresenter_Factory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  @Override
  public RoomSettingsPresenter get() {
    return provideInstance(provider);
  }

  public static RoomSettingsPresenter_Factory create(Provider<DataManager> provider) {
    return new RoomSettingsPresenter_Factory(provider);
  }

  public static RoomSettingsPresenter provideInstance(Provider<DataManager> provider) {
    return new RoomSettingsPresenter(provider.get());
  }

  public static RoomSettingsPresenter newInstance(DataManager dataManager) {
    return new RoomSettingsPresenter(dataManager);
  }
}
