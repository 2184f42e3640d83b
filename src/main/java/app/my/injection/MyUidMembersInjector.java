/*
 * Each call to injectMembers reads the PlainPresenter and DataManager providers once. It hands the
 * values to the BaseMvpFragment_MembersInjector setters, presenter first, and keeps no state
 * beyond the two providers.
 */
package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MyUidFragment;
import app.presenter7.PlainPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a MyUidFragment with a PlainPresenter and a DataManager.
 */
public final class MyUidMembersInjector implements MembersInjector<MyUidFragment> {
  /**
   * Queried once for every MyUidFragment injected.
   */
  public final Provider<PlainPresenter> uidProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MyUidMembersInjector(
      Provider<PlainPresenter> uidProvider,
      Provider<DataManager> dataManagerProvider) {
    this.uidProvider = uidProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Stores the providers in a new injector without reading them.
   */
  public static MembersInjector<MyUidFragment> create(
      Provider<PlainPresenter> uidProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MyUidMembersInjector(uidProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyUidFragment instance) {
    // The presenter is taken from uidProvider on every call.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, uidProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
