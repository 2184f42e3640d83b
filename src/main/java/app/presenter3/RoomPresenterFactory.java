/*
 * Dagger factory for RoomPresenterImpl: get and provideInstance take a DataManager from the
 * provider and pass it to the constructor, while newInstance skips the provider when a DataManager
 * is already at hand. The provider, fixed at construction, is its only state.
 */
package app.presenter3;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomPresenterFactory implements Factory<RoomPresenterImpl> {
  public final Provider<DataManager> dataManagerProvider;

  public RoomPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RoomPresenterImpl get() {
    return provideInstance(dataManagerProvider);
  }

  public static RoomPresenterImpl provideInstance(Provider<DataManager> dataManagerProvider) {
    // Builds a new presenter on every call; whether the DataManager is shared depends on what the
    // provider returns.
    return new RoomPresenterImpl(dataManagerProvider.get());
  }

  public static RoomPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new RoomPresenterFactory(dataManagerProvider);
  }

  public static RoomPresenterImpl newInstance(DataManager dataManager) {
    return new RoomPresenterImpl(dataManager);
  }
}
