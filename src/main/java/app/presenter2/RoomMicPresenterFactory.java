/*
 * Dagger factory for RoomMicPresenter. get delegates to provideInstance, which asks the provider
 * for a DataManager on each call and builds a new presenter every time. create wraps a provider,
 * while newInstance builds from a DataManager the caller passes in.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomMicPresenterFactory implements Factory<RoomMicPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public RoomMicPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RoomMicPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static RoomMicPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new RoomMicPresenterFactory(dataManagerProvider);
  }

  public static RoomMicPresenter newInstance(DataManager dataManager) {
    return new RoomMicPresenter(dataManager);
  }

  public static RoomMicPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new RoomMicPresenter(dataManagerProvider.get());
  }
}
