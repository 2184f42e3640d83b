/*
 * Dagger Factory for HomePresenter that pulls a DataManager from the stored Provider; create()
 * builds the factory around that provider.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  public final Provider<DataManager> manager0Provider;

  public HomePresenterFactory(Provider<DataManager> manager0Provider) {
    this.manager0Provider = manager0Provider;
  }

  @Override
  public HomePresenter get() {
    // Every get() goes through provideInstance, so each call yields a separate presenter instance.
    return provideInstance(manager0Provider);
  }

  public static HomePresenter provideInstance(Provider<DataManager> manager0Provider) {
    return new HomePresenter(manager0Provider.get());
  }

  public static HomePresenterFactory create(Provider<DataManager> manager0Provider) {
    return new HomePresenterFactory(manager0Provider);
  }

  /**
   * Takes the DataManager directly, with no provider lookup.
   */
  public static HomePresenter newInstance(DataManager manager0) {
    return new HomePresenter(manager0);
  }
}
