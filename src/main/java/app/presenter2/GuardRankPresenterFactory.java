/*
 * Dagger factory for GuardRankPresenter. get calls provideInstance, which reads a DataManager from
 * the provider on every call and returns a fresh presenter, so two get calls give two distinct
 * instances. create wraps a provider, and newInstance builds from a DataManager supplied directly.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GuardRankPresenterFactory implements Factory<GuardRankPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public GuardRankPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GuardRankPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static GuardRankPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new GuardRankPresenterFactory(dataManagerProvider);
  }

  public static GuardRankPresenter newInstance(DataManager dataManager) {
    return new GuardRankPresenter(dataManager);
  }

    public static GuardRankPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new GuardRankPresenter(dataManagerProvider.get());
    }
}
