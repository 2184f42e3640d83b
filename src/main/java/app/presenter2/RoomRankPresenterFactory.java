package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * Builds RoomRankPresenter instances from a supplied DataManager source.
 */
public final class RoomRankPresenterFactory implements Factory<RoomRankPresenter> {
  public final c_2<DataManager> dataManagerProvider;

  public RoomRankPresenterFactory(c_2<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RoomRankPresenter get() {
    // Every call builds a new presenter and asks the provider for a DataManager again.
    return provideInstance(dataManagerProvider);
  }

  public static RoomRankPresenterFactory create(c_2<DataManager> dataManagerProvider) {
    return new RoomRankPresenterFactory(dataManagerProvider);
  }

  /**
   * Skips the provider; the caller passes the DataManager directly.
   */
  public static RoomRankPresenter newInstance(DataManager dataManager) {
    return new RoomRankPresenter(dataManager);
  }

  public static RoomRankPresenter provideInstance(c_2<DataManager> dataManagerProvider) {
    return new RoomRankPresenter(dataManagerProvider.get());
  }
}
