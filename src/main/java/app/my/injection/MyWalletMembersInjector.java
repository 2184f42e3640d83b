/*
 * Wires a MyWalletFragment with a PayPresenter and a DataManager. Both are read from providers on
 * each injectMembers call and passed to the BaseMvpFragment_MembersInjector setters in order,
 * presenter then data manager.
 */
package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MyWalletFragment;
import app.presenter7.PayPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyWalletMembersInjector implements MembersInjector<MyWalletFragment> {
  /**
   * Its get() is called for every fragment injected.
   */
  public final Provider<PayPresenter> walletProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MyWalletMembersInjector(
      Provider<PayPresenter> walletProvider,
      Provider<DataManager> dataManagerProvider) {
    this.walletProvider = walletProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory that stores the providers for later.
   */
  public static MembersInjector<MyWalletFragment> create(
      Provider<PayPresenter> walletProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MyWalletMembersInjector(walletProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyWalletFragment instance) {
    // Presenter first; the DataManager is set on the next line.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, walletProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
