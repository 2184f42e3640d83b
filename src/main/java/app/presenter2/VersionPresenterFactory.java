/*
 * Dagger Factory that constructs VersionPresenter from a Provider of DataManager; create() builds
 * the factory around a given provider.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VersionPresenterFactory implements Factory<VersionPresenter> {
  public final Provider<DataManager> manager0Provider;

  public VersionPresenterFactory(Provider<DataManager> manager0Provider) {
    this.manager0Provider = manager0Provider;
  }

  @Override
  public VersionPresenter get() {
    // Each call goes through provideInstance and produces a separate presenter.
    return provideInstance(manager0Provider);
  }

  public static VersionPresenter provideInstance(Provider<DataManager> manager0Provider) {
    return new VersionPresenter(manager0Provider.get());
  }

  public static VersionPresenterFactory create(Provider<DataManager> manager0Provider) {
    return new VersionPresenterFactory(manager0Provider);
  }

  /**
   * Builds the presenter straight from a DataManager.
   */
  public static VersionPresenter newInstance(DataManager manager0) {
    return new VersionPresenter(manager0);
  }
}
