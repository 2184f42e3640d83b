/*
 * Dagger factory for RoomRankPresenter. get goes through provideInstance, which reads the provider
 * once per call and constructs a new presenter each time, caching nothing. create wraps a
 * provider, and newInstance uses a DataManager handed in directly.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomRankPresenterFactory implements Factory<RoomRankPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public RoomRankPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RoomRankPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static RoomRankPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new RoomRankPresenterFactory(dataManagerProvider);
  }

  public static RoomRankPresenter newInstance(DataManager dataManager) {
    return new RoomRankPresenter(dataManager);
  }

  public static RoomRankPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new RoomRankPresenter(dataManagerProvider.get());
  }
}
