/*
 * Dagger Factory for BasicPresenter: create() wraps a DataManager provider, and get() builds a new
 * presenter through provideInstance on every call, with no caching.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BasicPresenterFactory implements Factory<BasicPresenter> {
  public final Provider<DataManager> provider;

  public BasicPresenterFactory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  public static BasicPresenterFactory create(Provider<DataManager> provider) {
    return new BasicPresenterFactory(provider);
  }

  public static BasicPresenter newInstance(DataManager dataManager) {
    return new BasicPresenter(dataManager);
  }

  /**
   * Pulls one DataManager from the provider per presenter, so whether presenters share one depends
   * on how the provider is bound.
   */
  public static BasicPresenter provideInstance(Provider<DataManager> provider) {
    return new BasicPresenter(provider.get());
  }

  @Override
  public BasicPresenter get() {
    return provideInstance(provider);
  }
}
