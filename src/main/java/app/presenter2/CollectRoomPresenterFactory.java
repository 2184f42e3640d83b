/*
 * Dagger factory for CollectRoomPresenter. get delegates to provideInstance, which pulls a
 * DataManager from the provider and constructs a new presenter on every call, so the factory
 * caches nothing. create wraps a provider, and newInstance builds from a DataManager already in
 * hand.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectRoomPresenterFactory implements Factory<CollectRoomPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public CollectRoomPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CollectRoomPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static CollectRoomPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new CollectRoomPresenterFactory(dataManagerProvider);
  }

  public static CollectRoomPresenter newInstance(DataManager dataManager) {
    return new CollectRoomPresenter(dataManager);
  }

  public static CollectRoomPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new CollectRoomPresenter(dataManagerProvider.get());
  }
}
