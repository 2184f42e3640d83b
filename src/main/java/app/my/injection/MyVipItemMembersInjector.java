/*
 * Gives a MyVipItemFragment a VipPresenter and a DataManager. injectMembers takes one value from
 * each stored provider and sets it through the matching BaseMvpFragment_MembersInjector method,
 * presenter first.
 */
package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MyVipItemFragment;
import app.presenter2.VipPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyVipItemMembersInjector implements MembersInjector<MyVipItemFragment> {
  /**
   * Read once per injection inside injectMembers.
   */
  public final Provider<VipPresenter> vipItemProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MyVipItemMembersInjector(
      Provider<VipPresenter> vipItemProvider,
      Provider<DataManager> dataManagerProvider) {
    this.vipItemProvider = vipItemProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Only wraps the providers; no values are resolved here.
   */
  public static MembersInjector<MyVipItemFragment> create(
      Provider<VipPresenter> vipItemProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MyVipItemMembersInjector(vipItemProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyVipItemFragment instance) {
    // The presenter goes in before the DataManager.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, vipItemProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
