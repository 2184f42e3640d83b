/*
 * Fills a MyShopItemFragment with a UserInfoPropsPresenter and a DataManager. Each injectMembers
 * call reads both stored providers and hands the values to the BaseMvpFragment_MembersInjector
 * setters in a set order, presenter before data manager.
 */
package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MyShopItemFragment;
import app.presenter2.UserInfoPropsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyShopItemMembersInjector implements MembersInjector<MyShopItemFragment> {
  /**
   * Holds UserInfoPropsPresenter values; read once per injection.
   */
  public final Provider<UserInfoPropsPresenter> shopItemProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MyShopItemMembersInjector(
      Provider<UserInfoPropsPresenter> shopItemProvider,
      Provider<DataManager> dataManagerProvider) {
    this.shopItemProvider = shopItemProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Wraps the providers in a new injector; nothing is fetched yet.
   */
  public static MembersInjector<MyShopItemFragment> create(
      Provider<UserInfoPropsPresenter> shopItemProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MyShopItemMembersInjector(shopItemProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyShopItemFragment instance) {
    // A new get() call runs for every fragment.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, shopItemProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
