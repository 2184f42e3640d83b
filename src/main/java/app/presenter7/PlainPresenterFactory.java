/*
 * Dagger Factory for PlainPresenter: get() delegates to provideInstance, so each call returns a
 * new presenter around a DataManager taken from the stored provider.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlainPresenterFactory implements Factory<PlainPresenter> {
  public final Provider<DataManager> provider;

  public PlainPresenterFactory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  public static PlainPresenterFactory create(Provider<DataManager> provider) {
    return new PlainPresenterFactory(provider);
  }

  /**
   * Builds a presenter from a DataManager already in hand.
   */
  public static PlainPresenter newInstance(DataManager dataManager) {
    return new PlainPresenter(dataManager);
  }

  public static PlainPresenter provideInstance(Provider<DataManager> provider) {
    return new PlainPresenter(provider.get());
  }

  @Override
  public PlainPresenter get() {
    return provideInstance(provider);
  }
}
