package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MyVipItemFragment;
import app.presenter2.VipPresenter;
import nf.g_2;
import xf.c_2;

/**
 * Fills a MyVipItemFragment. vipItemProvider supplies a VipPresenter as its presenter.
 */
public final class MyVipItemMembersInjector implements g_2<MyVipItemFragment> {
  public final c_2<VipPresenter> vipItemProvider;

  public final c_2<DataManager> dataManagerProvider;

  public MyVipItemMembersInjector(
      c_2<VipPresenter> vipItemProvider,
      c_2<DataManager> dataManagerProvider) {
    this.vipItemProvider = vipItemProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<MyVipItemFragment> create(
      c_2<VipPresenter> vipItemProvider,
      c_2<DataManager> dataManagerProvider) {
    return new MyVipItemMembersInjector(vipItemProvider, dataManagerProvider);
  }

  @Override
  public void d(MyVipItemFragment instance) {
    // The presenter is set before the data manager. Both are read from their providers each time d
    // runs.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, vipItemProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
