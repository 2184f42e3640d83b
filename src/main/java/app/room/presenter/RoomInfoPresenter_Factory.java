/*
 * Builds RoomInfoPresenter instances for Dagger from a DataManager provider. get delegates to
 * provideInstance, which resolves the provider and constructs a new presenter each time.
 * newInstance skips the provider when a DataManager is already at hand.
 */
package app.room.presenter;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomInfoPresenter_Factory implements Factory<RoomInfoPresenter> {
  public final Provider<DataManager> provider;

  public RoomInfoPresenter_Factory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  @Override
  public RoomInfoPresenter get() {
    return provideInstance(provider);
  }

  public static RoomInfoPresenter_Factory create(Provider<DataManager> provider) {
    return new RoomInfoPresenter_Factory(provider);
  }

  public static RoomInfoPresenter provideInstance(Provider<DataManager> provider) {
    return new RoomInfoPresenter(provider.get());
  }

  public static RoomInfoPresenter newInstance(DataManager dataManager) {
    return new RoomInfoPresenter(dataManager);
  }
}
