package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MyUidFragment;
import minepresenter.MyUidPresenter;
import nf.g_2;
import xf.c_2;

/**
 * Fills a MyUidFragment with a MyUidPresenter and a DataManager.
 */
public final class MyUidMembersInjector implements g_2<MyUidFragment> {
  public final c_2<MyUidPresenter> uidProvider;

  public final c_2<DataManager> dataManagerProvider;

  public MyUidMembersInjector(
      c_2<MyUidPresenter> uidProvider,
      c_2<DataManager> dataManagerProvider) {
    this.uidProvider = uidProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<MyUidFragment> create(
      c_2<MyUidPresenter> uidProvider,
      c_2<DataManager> dataManagerProvider) {
    return new MyUidMembersInjector(uidProvider, dataManagerProvider);
  }

  @Override
  public void d(MyUidFragment instance) {
    // Presenter first, then data manager. Both are taken from their providers on each call.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, uidProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
