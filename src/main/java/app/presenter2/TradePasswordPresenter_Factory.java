/*
 * Builds TradePasswordPresenter instances for Dagger. get delegates to provideNewInstance, which
 * reads a DataManager from the stored provider and constructs a new presenter, so each get gives a
 * separate instance. create wraps a provider, and newInstance skips it.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TradePasswordPresenter_Factory implements Factory<TradePasswordPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  /**
   * Only stores the provider; no DataManager is requested until get runs.
   */
  public TradePasswordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TradePasswordPresenter get() {
    return provideNewInstance(dataManagerProvider);
  }

  public static TradePasswordPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new TradePasswordPresenter_Factory(dataManagerProvider);
  }

  public static TradePasswordPresenter newInstance(DataManager dataManager) {
    return new TradePasswordPresenter(dataManager);
  }

  public static TradePasswordPresenter provideNewInstance(
      Provider<DataManager> dataManagerProvider) {
    return new TradePasswordPresenter(dataManagerProvider.get());
  }
}
