/*
 * Dagger members injector that fills a BaseMvpFragment's presenter and dataManager fields from two
 * providers. create builds one for a given presenter type and stores the providers without calling
 * them. injectMembers calls get on each provider every time it runs, presenter first.
 */
package base;

import com.dortarex.media.core.DataManager;

import presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseMvpFragment<T>> {
  private final Provider<T> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public BaseMvpFragment_MembersInjector(
      Provider<T> presenterProvider, Provider<DataManager> dataManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMvpFragment<T>> create(
      Provider<T> presenterProvider, Provider<DataManager> dataManagerProvider) {
    return new BaseMvpFragment_MembersInjector<T>(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<T> instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Public and static, so other injectors can set the field without an instance of this class.
   */
  public static <T extends BasePresenter> void injectPresenter(
      BaseMvpFragment<T> instance, T presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain field assignment; passing null leaves dataManager null.
   */
  public static <T extends BasePresenter> void injectDataManager(
      BaseMvpFragment<T> instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
