/*
 * Dagger Factory for GloryPresenter: create() wraps a DataManager provider, and get() builds a new
 * presenter through provideInstance on every call, without caching.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GloryPresenterFactory implements Factory<GloryPresenter> {
  public final Provider<DataManager> provider;

  public GloryPresenterFactory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  public static GloryPresenterFactory create(Provider<DataManager> provider) {
    return new GloryPresenterFactory(provider);
  }

  public static GloryPresenter newInstance(DataManager dataManager) {
    return new GloryPresenter(dataManager);
  }

  /**
   * Takes one DataManager from the provider for each presenter built.
   */
  public static GloryPresenter provideInstance(Provider<DataManager> provider) {
    return new GloryPresenter(provider.get());
  }

  @Override
  public GloryPresenter get() {
    return provideInstance(provider);
  }
}
