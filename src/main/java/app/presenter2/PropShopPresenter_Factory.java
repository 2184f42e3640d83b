/*
 * Builds PropShopPresenter instances for Dagger. get calls provideNewInstance, which takes a
 * DataManager from the provider and constructs a new presenter, so every get returns a fresh
 * instance. newInstance does the same from a DataManager already at hand.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PropShopPresenter_Factory implements Factory<PropShopPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public PropShopPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PropShopPresenter get() {
    return provideNewInstance(dataManagerProvider);
  }

  public static PropShopPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new PropShopPresenter_Factory(dataManagerProvider);
  }

  public static PropShopPresenter newInstance(DataManager dataManager) {
    return new PropShopPresenter(dataManager);
  }

  public static PropShopPresenter provideNewInstance(
      Provider<DataManager> dataManagerProvider) {
    return new PropShopPresenter(dataManagerProvider.get());
  }
}
