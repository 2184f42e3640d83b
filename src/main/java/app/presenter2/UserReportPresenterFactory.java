/*
 * Dagger Factory that builds UserReportPresenter from a Provider of DataManager; create() returns
 * a new factory holding that provider.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserReportPresenterFactory implements Factory<UserReportPresenter> {
  public final Provider<DataManager> manager0Provider;

  public UserReportPresenterFactory(Provider<DataManager> manager0Provider) {
    this.manager0Provider = manager0Provider;
  }

  @Override
  public UserReportPresenter get() {
    // Every call goes through provideInstance, which fetches a DataManager and constructs a fresh
    // presenter.
    return provideInstance(manager0Provider);
  }

  public static UserReportPresenter provideInstance(Provider<DataManager> manager0Provider) {
    return new UserReportPresenter(manager0Provider.get());
  }

  public static UserReportPresenterFactory create(Provider<DataManager> manager0Provider) {
    return new UserReportPresenterFactory(manager0Provider);
  }

  /**
   * Constructs the presenter from a DataManager already in hand, with no provider involved.
   */
  public static UserReportPresenter newInstance(DataManager manager0) {
    return new UserReportPresenter(manager0);
  }
}
