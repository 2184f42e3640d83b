/*
 * Dagger Factory for SimplePresenter: create() stores a DataManager provider, and get() builds a
 * fresh presenter through provideInstance on each call, without caching.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimplePresenterFactory implements Factory<SimplePresenter> {
  public final Provider<DataManager> provider;

  public SimplePresenterFactory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  public static SimplePresenterFactory create(Provider<DataManager> provider) {
    return new SimplePresenterFactory(provider);
  }

  public static SimplePresenter newInstance(DataManager dataManager) {
    return new SimplePresenter(dataManager);
  }

  /**
   * Calls provider.get() once per presenter, so DataManager sharing depends on the provider.
   */
  public static SimplePresenter provideInstance(Provider<DataManager> provider) {
    return new SimplePresenter(provider.get());
  }

  @Override
  public SimplePresenter get() {
    return provideInstance(provider);
  }
}
