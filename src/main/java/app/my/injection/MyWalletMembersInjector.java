package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MyWalletFragment;
import app.presenter7.PayPresenter;
import nf.g_2;
import xf.c_2;

/**
 * Fills a MyWalletFragment. Despite the field name, walletProvider supplies a PayPresenter.
 */
public final class MyWalletMembersInjector implements g_2<MyWalletFragment> {
  public final c_2<PayPresenter> walletProvider;

  public final c_2<DataManager> dataManagerProvider;

  public MyWalletMembersInjector(
      c_2<PayPresenter> walletProvider,
      c_2<DataManager> dataManagerProvider) {
    this.walletProvider = walletProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<MyWalletFragment> create(
      c_2<PayPresenter> walletProvider,
      c_2<DataManager> dataManagerProvider) {
    return new MyWalletMembersInjector(walletProvider, dataManagerProvider);
  }

  @Override
  public void d(MyWalletFragment instance) {
    // Presenter first, then data manager. Each value is fetched from its provider on every call to
    // d.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, walletProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
