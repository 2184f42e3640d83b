/*
 * Dagger Factory for NewFamilyPresenter: create() stores a DataManager provider, and get() builds
 * a fresh presenter through provideInstance on each call, with no caching.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewFamilyPresenterFactory implements Factory<NewFamilyPresenter> {
  public final Provider<DataManager> provider;

  public NewFamilyPresenterFactory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  public static NewFamilyPresenterFactory create(Provider<DataManager> provider) {
    return new NewFamilyPresenterFactory(provider);
  }

  public static NewFamilyPresenter newInstance(DataManager dataManager) {
    return new NewFamilyPresenter(dataManager);
  }

  /**
   * Calls provider.get() once per presenter, so DataManager sharing follows the provider's
   * binding.
   */
  public static NewFamilyPresenter provideInstance(Provider<DataManager> provider) {
    return new NewFamilyPresenter(provider.get());
  }

  @Override
  public NewFamilyPresenter get() {
    return provideInstance(provider);
  }
}
