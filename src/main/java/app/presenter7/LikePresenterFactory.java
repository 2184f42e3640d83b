/*
 * Dagger Factory for LikePresenter: get() calls provideInstance, so each call yields a new
 * presenter built around a DataManager taken from the stored provider.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LikePresenterFactory implements Factory<LikePresenter> {
  public final Provider<DataManager> provider;

  public LikePresenterFactory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  public static LikePresenterFactory create(Provider<DataManager> provider) {
    return new LikePresenterFactory(provider);
  }

  /**
   * Builds a presenter directly from a given DataManager, without using the provider.
   */
  public static LikePresenter newInstance(DataManager dataManager) {
    return new LikePresenter(dataManager);
  }

  public static LikePresenter provideInstance(Provider<DataManager> provider) {
    return new LikePresenter(provider.get());
  }

  @Override
  public LikePresenter get() {
    return provideInstance(provider);
  }
}
