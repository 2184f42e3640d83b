/*
 * Dagger factory for GiftWallPresenter. get delegates to provideInstance, which asks the provider
 * for a DataManager on each call and builds a new presenter every time. create wraps a provider,
 * and newInstance constructs from a DataManager the caller already holds.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GiftWallPresenterFactory implements Factory<GiftWallPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public GiftWallPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GiftWallPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static GiftWallPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new GiftWallPresenterFactory(dataManagerProvider);
  }

  public static GiftWallPresenter newInstance(DataManager dataManager) {
    return new GiftWallPresenter(dataManager);
  }

  public static GiftWallPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new GiftWallPresenter(dataManagerProvider.get());
  }
}
