/*
 * Dagger Factory that produces ProfilePresenter instances from a Provider of DataManager; create()
 * wraps the given provider.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  public final Provider<DataManager> manager0Provider;

  public ProfilePresenterFactory(Provider<DataManager> manager0Provider) {
    this.manager0Provider = manager0Provider;
  }

  @Override
  public ProfilePresenter get() {
    // Goes through provideInstance, which fetches a DataManager and constructs a new presenter on
    // every call.
    return provideInstance(manager0Provider);
  }

  public static ProfilePresenter provideInstance(Provider<DataManager> manager0Provider) {
    return new ProfilePresenter(manager0Provider.get());
  }

  public static ProfilePresenterFactory create(Provider<DataManager> manager0Provider) {
    return new ProfilePresenterFactory(manager0Provider);
  }

  /**
   * Constructs the presenter from a DataManager already in hand.
   */
  public static ProfilePresenter newInstance(DataManager manager0) {
    return new ProfilePresenter(manager0);
  }
}
