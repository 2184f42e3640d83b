/*
 * Supplies AnchorSalaryPresenter instances through Dagger's Factory interface. get() goes through
 * provideInstance, which pulls a DataManager from the provider on every call and builds a new
 * presenter. create wraps a provider in a factory, and newInstance builds a presenter from a
 * DataManager supplied by the caller.
 */
package app.presenter4;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnchorSalaryPresenterFactory implements Factory<AnchorSalaryPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public AnchorSalaryPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AnchorSalaryPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static AnchorSalaryPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new AnchorSalaryPresenter(dataManagerProvider.get());
  }

  public static AnchorSalaryPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new AnchorSalaryPresenterFactory(dataManagerProvider);
  }

  public static AnchorSalaryPresenter newInstance(DataManager dataManager) {
    return new AnchorSalaryPresenter(dataManager);
  }
}
