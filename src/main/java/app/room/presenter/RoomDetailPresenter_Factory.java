/*
 * Builds RoomDetailPresenter instances for Dagger from a DataManager provider. get and
 * provideInstance create a new presenter on every call, while newInstance takes a DataManager that
 * has already been resolved.
 */
package app.room.presenter;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomDetailPresenter_Factory implements Factory<RoomDetailPresenter> {
  public final Provider<DataManager> provider;

  public RoomDetailPresenter_Factory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  @Override
  public RoomDetailPresenter get() {
    return provideInstance(provider);
  }

  public static RoomDetailPresenter_Factory create(Provider<DataManager> provider) {
    return new RoomDetailPresenter_Factory(provider);
  }

  /**
   * The provider is asked once for each presenter built.
   */
  public static RoomDetailPresenter provideInstance(Provider<DataManager> provider) {
    return new RoomDetailPresenter(provider.get());
  }

  public static RoomDetailPresenter newInstance(DataManager dataManager) {
    return new RoomDetailPresenter(dataManager);
  }
}
