/*
 * Dagger factory for RoomInfoPresenter. get delegates to provideInstance, which pulls a
 * DataManager from the provider per call and constructs a new presenter each time. create wraps a
 * provider, while newInstance takes a DataManager directly and bypasses any provider.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomInfoPresenterFactory implements Factory<RoomInfoPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public RoomInfoPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RoomInfoPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static RoomInfoPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new RoomInfoPresenterFactory(dataManagerProvider);
  }

  public static RoomInfoPresenter newInstance(DataManager dataManager) {
    return new RoomInfoPresenter(dataManager);
  }

  public static RoomInfoPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new RoomInfoPresenter(dataManagerProvider.get());
  }
}
