/*
 * injectMembers reads both providers on each call and passes the SimplePresenter and DataManager
 * to the BaseMvpFragment_MembersInjector setters, presenter before data manager. The injector
 * holds only the two providers, so one instance can serve many MySpaceInfoFragment objects.
 */
package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MySpaceInfoFragment;
import app.presenter7.SimplePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a MySpaceInfoFragment with a SimplePresenter and a DataManager, both taken from
 * providers.
 */
public final class MySpaceInfoMembersInjector implements MembersInjector<MySpaceInfoFragment> {
  /**
   * get() runs once per fragment.
   */
  public final Provider<SimplePresenter> spaceInfoProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MySpaceInfoMembersInjector(
      Provider<SimplePresenter> spaceInfoProvider,
      Provider<DataManager> dataManagerProvider) {
    this.spaceInfoProvider = spaceInfoProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory; the providers are not read until injection.
   */
  public static MembersInjector<MySpaceInfoFragment> create(
      Provider<SimplePresenter> spaceInfoProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MySpaceInfoMembersInjector(spaceInfoProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MySpaceInfoFragment instance) {
    // Presenter is set before the DataManager.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, spaceInfoProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
