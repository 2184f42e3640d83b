package app.room.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.e_2;
import xf.c_2;

/**
 * Builds a RoomPresenter from the DataManager its provider supplies.
 */
public final class RoomPresenterFactory implements e_2<RoomPresenter> {
  public final c_2<DataManager> dataManagerProvider;

  public RoomPresenterFactory(c_2<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static RoomPresenterFactory create(c_2<DataManager> dataManagerProvider) {
    return new RoomPresenterFactory(dataManagerProvider);
  }

  /** Proxies {@link RoomPresenter#RoomPresenter}. */
  public static RoomPresenter newInstance(DataManager dataManager) {
    return new RoomPresenter(dataManager);
  }

  public static RoomPresenter provideInstance(c_2<DataManager> dataManagerProvider) {
    // A new presenter is built on every call. Nothing is cached here.
    return new RoomPresenter(dataManagerProvider.get());
  }

  @Override
  public RoomPresenter get() {
    // Each get() fetches the DataManager again and returns a new instance.
    return provideInstance(dataManagerProvider);
  }
}
