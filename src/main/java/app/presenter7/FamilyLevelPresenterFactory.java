/*
 * Dagger Factory for FamilyLevelPresenter: create() stores a DataManager provider, and get()
 * returns a fresh presenter from provideInstance each time, with nothing cached.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FamilyLevelPresenterFactory implements Factory<FamilyLevelPresenter> {
  public final Provider<DataManager> provider;

  public FamilyLevelPresenterFactory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  public static FamilyLevelPresenterFactory create(Provider<DataManager> provider) {
    return new FamilyLevelPresenterFactory(provider);
  }

  public static FamilyLevelPresenter newInstance(DataManager dataManager) {
    return new FamilyLevelPresenter(dataManager);
  }

  /**
   * One provider.get() call per presenter, so DataManager sharing follows the provider's binding.
   */
  public static FamilyLevelPresenter provideInstance(Provider<DataManager> provider) {
    return new FamilyLevelPresenter(provider.get());
  }

  @Override
  public FamilyLevelPresenter get() {
    return provideInstance(provider);
  }
}
