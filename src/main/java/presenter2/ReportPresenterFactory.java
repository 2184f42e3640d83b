/*
 * Dagger factory for ReportPresenterImpl. Each get() goes through provideInstance(), which asks
 * the provider for a DataManager and builds a new presenter. create() only wraps the provider, and
 * newInstance() uses a given DataManager directly.
 */
package presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportPresenterFactory implements Factory<ReportPresenterImpl> {
  public final Provider<DataManager> dataManagerProvider;

  public ReportPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReportPresenterImpl get() {
    return provideInstance(dataManagerProvider);
  }

  public static ReportPresenterImpl provideInstance(Provider<DataManager> dataManagerProvider) {
    // Nothing is cached, so each call yields a separate presenter.
    return new ReportPresenterImpl(dataManagerProvider.get());
  }

  public static ReportPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new ReportPresenterFactory(dataManagerProvider);
  }

  public static ReportPresenterImpl newInstance(DataManager dataManager) {
    return new ReportPresenterImpl(dataManager);
  }
}
