/*
 * Builds RoomPresenter instances for dependency injection. get() calls provideInstance, which
 * takes a DataManager from the stored provider and constructs a new presenter. newInstance does
 * the same from a DataManager the caller already holds.
 */
package app.room.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomPresenterFactory implements Factory<RoomPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public RoomPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Only stores the provider; nothing is built until get() is called.
   */
  public static RoomPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new RoomPresenterFactory(dataManagerProvider);
  }

  /** Proxies {@link RoomPresenter#RoomPresenter}. */
  public static RoomPresenter newInstance(DataManager dataManager) {
    return new RoomPresenter(dataManager);
  }

  /**
   * Calls dataManagerProvider.get() once for each presenter it creates.
   */
  public static RoomPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new RoomPresenter(dataManagerProvider.get());
  }

  @Override
  public RoomPresenter get() {
    // Returns a new RoomPresenter on every call; this factory caches nothing.
    return provideInstance(dataManagerProvider);
  }
}
