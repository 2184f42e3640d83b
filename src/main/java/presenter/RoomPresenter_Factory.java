/*
 * Dagger factory for RoomPresenter. create wraps a DataManager provider, and get() builds a new
 * RoomPresenter from provider.get() each time it is called.
 */
package presenter;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomPresenter_Factory implements Factory<RoomPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public RoomPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static RoomPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RoomPresenter_Factory(dataManagerProvider);
  }

  public static RoomPresenter newInstance(DataManager dataManager) {
    return new RoomPresenter(dataManager);
  }

  /**
   * The provider is resolved once for each presenter built.
   */
  public static RoomPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new RoomPresenter(dataManagerProvider.get());
  }

  @Override
  public RoomPresenter get() {
    return provideInstance(dataManagerProvider);
  }
}
