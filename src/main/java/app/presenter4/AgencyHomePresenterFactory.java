/*
 * Supplies AgencyHomePresenter instances through Dagger's Factory interface. get() delegates to
 * provideInstance, which takes a DataManager from the provider on every call and constructs a new
 * presenter, so repeated get() calls never return the same presenter. create wraps a provider, and
 * newInstance builds a presenter from a DataManager already in hand.
 */
package app.presenter4;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AgencyHomePresenterFactory implements Factory<AgencyHomePresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public AgencyHomePresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AgencyHomePresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static AgencyHomePresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new AgencyHomePresenter(dataManagerProvider.get());
  }

  public static AgencyHomePresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new AgencyHomePresenterFactory(dataManagerProvider);
  }

  public static AgencyHomePresenter newInstance(DataManager dataManager) {
    return new AgencyHomePresenter(dataManager);
  }
}
