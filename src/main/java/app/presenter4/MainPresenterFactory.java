/*
 * Supplies PlaceholderPresenterImpl instances through Dagger's Factory interface, despite its own
 * Main name. get() goes through provideInstance, which takes a DataManager from the provider on
 * each call and constructs a new presenter. create builds the factory around a provider, and
 * newInstance builds a presenter from a DataManager already in hand.
 */
package app.presenter4;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<PlaceholderPresenterImpl> {
  public final Provider<DataManager> dataManagerProvider;

  public MainPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PlaceholderPresenterImpl get() {
    return provideInstance(dataManagerProvider);
  }

  public static PlaceholderPresenterImpl provideInstance(Provider<DataManager> dataManagerProvider) {
    return new PlaceholderPresenterImpl(dataManagerProvider.get());
  }

  public static MainPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new MainPresenterFactory(dataManagerProvider);
  }

  public static PlaceholderPresenterImpl newInstance(DataManager dataManager) {
    return new PlaceholderPresenterImpl(dataManager);
  }
}
