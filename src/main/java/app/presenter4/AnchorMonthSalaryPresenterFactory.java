/*
 * Supplies AnchorMonthSalaryPresenter instances through Dagger's Factory interface. get()
 * delegates to provideInstance, which asks the provider for a DataManager on each call and
 * constructs a new presenter. create and newInstance are static shortcuts for building the factory
 * from a provider or a presenter from a DataManager already obtained.
 */
package app.presenter4;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnchorMonthSalaryPresenterFactory implements Factory<AnchorMonthSalaryPresenter> {
  /**
   * Whether presenters share one DataManager is decided by this provider's scope.
   */
  public final Provider<DataManager> dataManagerProvider;

  public AnchorMonthSalaryPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AnchorMonthSalaryPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static AnchorMonthSalaryPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new AnchorMonthSalaryPresenter(dataManagerProvider.get());
  }

  public static AnchorMonthSalaryPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new AnchorMonthSalaryPresenterFactory(dataManagerProvider);
  }

  public static AnchorMonthSalaryPresenter newInstance(DataManager dataManager) {
    return new AnchorMonthSalaryPresenter(dataManager);
  }
}
