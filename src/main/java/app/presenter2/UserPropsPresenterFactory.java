/*
 * Dagger Factory that creates UserPropsPresenter from a Provider of DataManager; create() wraps
 * the provider in a new factory.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserPropsPresenterFactory implements Factory<UserPropsPresenter> {
  public final Provider<DataManager> manager0Provider;

  public UserPropsPresenterFactory(Provider<DataManager> manager0Provider) {
    this.manager0Provider = manager0Provider;
  }

  @Override
  public UserPropsPresenter get() {
    // provideInstance reads the provider on each call, so repeated get() calls return distinct
    // presenters.
    return provideInstance(manager0Provider);
  }

  public static UserPropsPresenter provideInstance(Provider<DataManager> manager0Provider) {
    return new UserPropsPresenter(manager0Provider.get());
  }

  public static UserPropsPresenterFactory create(Provider<DataManager> manager0Provider) {
    return new UserPropsPresenterFactory(manager0Provider);
  }

  /**
   * Takes a DataManager directly and bypasses the provider.
   */
  public static UserPropsPresenter newInstance(DataManager manager0) {
    return new UserPropsPresenter(manager0);
  }
}
