/*
 * Supplies AnchorLiveInfoPresenter instances through Dagger's Factory interface. get() calls
 * provideInstance, which takes a DataManager from the provider each time and builds a new
 * presenter around it. create wraps a provider in a factory, and newInstance skips the provider
 * and builds a presenter from a given DataManager.
 */
package app.presenter4;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnchorLiveInfoPresenterFactory implements Factory<AnchorLiveInfoPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public AnchorLiveInfoPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AnchorLiveInfoPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static AnchorLiveInfoPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new AnchorLiveInfoPresenter(dataManagerProvider.get());
  }

  public static AnchorLiveInfoPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new AnchorLiveInfoPresenterFactory(dataManagerProvider);
  }

  public static AnchorLiveInfoPresenter newInstance(DataManager dataManager) {
    return new AnchorLiveInfoPresenter(dataManager);
  }
}
