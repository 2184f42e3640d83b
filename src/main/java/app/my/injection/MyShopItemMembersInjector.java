package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MyShopItemFragment;
import app.presenter2.UserInfoPropsPresenter;
import nf.g_2;
import xf.c_2;

/**
 * Fills a MyShopItemFragment. shopItemProvider supplies a UserInfoPropsPresenter, not a shop-named
 * type.
 */
public final class MyShopItemMembersInjector implements g_2<MyShopItemFragment> {
  public final c_2<UserInfoPropsPresenter> shopItemProvider;

  public final c_2<DataManager> dataManagerProvider;

  public MyShopItemMembersInjector(
      c_2<UserInfoPropsPresenter> shopItemProvider,
      c_2<DataManager> dataManagerProvider) {
    this.shopItemProvider = shopItemProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<MyShopItemFragment> create(
      c_2<UserInfoPropsPresenter> shopItemProvider,
      c_2<DataManager> dataManagerProvider) {
    return new MyShopItemMembersInjector(shopItemProvider, dataManagerProvider);
  }

  @Override
  public void d(MyShopItemFragment instance) {
    // Presenter first, then data manager. Each is fetched from its provider on every call to d.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, shopItemProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
