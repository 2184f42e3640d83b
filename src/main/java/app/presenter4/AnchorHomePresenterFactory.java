/*
 * Supplies AnchorHomePresenter instances through Dagger's Factory interface. Every get() call goes
 * through provideInstance, which pulls a fresh DataManager reference from the provider and builds
 * a new presenter. The static create and newInstance methods build the factory or a presenter
 * directly.
 */
package app.presenter4;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnchorHomePresenterFactory implements Factory<AnchorHomePresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public AnchorHomePresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AnchorHomePresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static AnchorHomePresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new AnchorHomePresenter(dataManagerProvider.get());
  }

  public static AnchorHomePresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new AnchorHomePresenterFactory(dataManagerProvider);
  }

  public static AnchorHomePresenter newInstance(DataManager dataManager) {
    return new AnchorHomePresenter(dataManager);
  }
}
