/*
 * Dagger factory for ExtraPresenter. get goes through provideInstance, which reads the provider
 * once per call and returns a newly constructed presenter each time. create only wraps the given
 * provider, while newInstance skips the provider and uses a DataManager passed in directly.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExtraPresenterFactory implements Factory<ExtraPresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public ExtraPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ExtraPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static ExtraPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new ExtraPresenterFactory(dataManagerProvider);
  }

  public static ExtraPresenter newInstance(DataManager dataManager) {
    return new ExtraPresenter(dataManager);
  }

  public static ExtraPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new ExtraPresenter(dataManagerProvider.get());
  }
}
