package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * Builds GuardRankPresenter instances from a supplied DataManager source.
 */
public final class GuardRankPresenterFactory implements Factory<GuardRankPresenter> {
  public final c_2<DataManager> dataManagerProvider;

  public GuardRankPresenterFactory(c_2<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GuardRankPresenter get() {
    // Every call builds a new presenter and asks the provider for a DataManager again.
    return provideInstance(dataManagerProvider);
  }

  public static GuardRankPresenterFactory create(c_2<DataManager> dataManagerProvider) {
    return new GuardRankPresenterFactory(dataManagerProvider);
  }

  /**
   * Skips the provider; the caller passes the DataManager directly.
   */
  public static GuardRankPresenter newInstance(DataManager dataManager) {
    return new GuardRankPresenter(dataManager);
  }

    public static GuardRankPresenter provideInstance(c_2<DataManager> dataManagerProvider) {
        return new GuardRankPresenter(dataManagerProvider.get());
    }
}
