/*
 * Dagger Factory that creates PayLogPresenter from a Provider of DataManager; create() wraps the
 * provider in a new factory.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayLogPresenterFactory implements Factory<PayLogPresenter> {
  public final Provider<DataManager> manager0Provider;

  public PayLogPresenterFactory(Provider<DataManager> manager0Provider) {
    this.manager0Provider = manager0Provider;
  }

  @Override
  public PayLogPresenter get() {
    // Delegates to provideInstance, which reads the provider on each call and returns a new
    // presenter.
    return provideInstance(manager0Provider);
  }

  public static PayLogPresenter provideInstance(Provider<DataManager> manager0Provider) {
    return new PayLogPresenter(manager0Provider.get());
  }

  public static PayLogPresenterFactory create(Provider<DataManager> manager0Provider) {
    return new PayLogPresenterFactory(manager0Provider);
  }

  /**
   * Builds the presenter straight from a DataManager, bypassing any provider.
   */
  public static PayLogPresenter newInstance(DataManager manager0) {
    return new PayLogPresenter(manager0);
  }
}
