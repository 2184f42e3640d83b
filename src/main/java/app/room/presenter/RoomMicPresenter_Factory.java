/*
 * Produces LiveRoomPresenter instances for Dagger from a DataManager provider. Every get goes
 * through provideInstance, which reads the provider and constructs a new LiveRoomPresenter.
 * newInstance does the same from a DataManager passed in directly.
 */
package app.room.presenter;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;

import presenter.LiveRoomPresenter;

import javax.inject.Provider;

public final class RoomMicPresenter_Factory implements Factory<LiveRoomPresenter> {
  public final Provider<DataManager> provider;

  public RoomMicPresenter_Factory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  @Override
  public LiveRoomPresenter get() {
    return provideInstance(provider);
  }

  public static RoomMicPresenter_Factory create(Provider<DataManager> provider) {
    return new RoomMicPresenter_Factory(provider);
  }

  public static LiveRoomPresenter provideInstance(Provider<DataManager> provider) {
    return new LiveRoomPresenter(provider.get());
  }

  public static LiveRoomPresenter newInstance(DataManager dataManager) {
    return new LiveRoomPresenter(dataManager);
  }
}
