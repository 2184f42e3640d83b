/*
 * Dagger factory for RoomSeatPresenter. get delegates to provideInstance, which pulls a
 * DataManager from the provider on every call and returns a newly built presenter. create wraps a
 * provider, and newInstance constructs from a DataManager already available.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomSeatPresenterFactory implements Factory<RoomSeatPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public RoomSeatPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RoomSeatPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static RoomSeatPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new RoomSeatPresenterFactory(dataManagerProvider);
  }

  public static RoomSeatPresenter newInstance(DataManager dataManager) {
    return new RoomSeatPresenter(dataManager);
  }

  public static RoomSeatPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new RoomSeatPresenter(dataManagerProvider.get());
  }
}
