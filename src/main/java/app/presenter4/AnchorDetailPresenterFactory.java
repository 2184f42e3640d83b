/*
 * Supplies AnchorDetailPresenter instances through Dagger's Factory interface. get() routes
 * through provideInstance, which asks the provider for a DataManager on each call and wraps it in
 * a new presenter. create and newInstance are static shortcuts for building the factory or a
 * presenter without going through get().
 */
package app.presenter4;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnchorDetailPresenterFactory implements Factory<AnchorDetailPresenter> {
  /**
   * Whether successive presenters share one DataManager depends on this provider's scope, not on
   * the factory.
   */
  public final Provider<DataManager> dataManagerProvider;

  public AnchorDetailPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AnchorDetailPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static AnchorDetailPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new AnchorDetailPresenter(dataManagerProvider.get());
  }

  public static AnchorDetailPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new AnchorDetailPresenterFactory(dataManagerProvider);
  }

  public static AnchorDetailPresenter newInstance(DataManager dataManager) {
    return new AnchorDetailPresenter(dataManager);
  }
}
