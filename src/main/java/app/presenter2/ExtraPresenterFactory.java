package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * Builds ExtraPresenter instances from a supplied DataManager source.
 */
public final class ExtraPresenterFactory implements Factory<ExtraPresenter> {
  public final c_2<DataManager> dataManagerProvider;

  public ExtraPresenterFactory(c_2<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ExtraPresenter get() {
    // Every call builds a new presenter and asks the provider for a DataManager again.
    return provideInstance(dataManagerProvider);
  }

  public static ExtraPresenterFactory create(c_2<DataManager> dataManagerProvider) {
    return new ExtraPresenterFactory(dataManagerProvider);
  }

  /**
   * Skips the provider; the caller passes the DataManager directly.
   */
  public static ExtraPresenter newInstance(DataManager dataManager) {
    return new ExtraPresenter(dataManager);
  }

  public static ExtraPresenter provideInstance(c_2<DataManager> dataManagerProvider) {
    return new ExtraPresenter(dataManagerProvider.get());
  }
}
