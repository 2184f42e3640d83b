/*
 * Dagger Factory for FamilyHomePresenter: get() calls provideInstance on each request, so every
 * call returns a new presenter. newInstance builds one from a DataManager already in hand.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FamilyHomePresenterFactory implements Factory<FamilyHomePresenter> {
  public final Provider<DataManager> provider;

  public FamilyHomePresenterFactory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  public static FamilyHomePresenterFactory create(Provider<DataManager> provider) {
    return new FamilyHomePresenterFactory(provider);
  }

  public static FamilyHomePresenter newInstance(DataManager dataManager) {
    return new FamilyHomePresenter(dataManager);
  }

  /**
   * Calls provider.get() once per presenter it builds.
   */
  public static FamilyHomePresenter provideInstance(Provider<DataManager> provider) {
    return new FamilyHomePresenter(provider.get());
  }

  @Override
  public FamilyHomePresenter get() {
    return provideInstance(provider);
  }
}
