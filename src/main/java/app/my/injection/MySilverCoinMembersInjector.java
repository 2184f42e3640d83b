package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MySilverCoinFragment;
import minepresenter.MySilverCoinPresenter;
import nf.g_2;
import xf.c_2;

/**
 * Fills a MySilverCoinFragment with a MySilverCoinPresenter and a DataManager, both from
 * providers.
 */
public final class MySilverCoinMembersInjector implements g_2<MySilverCoinFragment> {
  public final c_2<MySilverCoinPresenter> silverCoinProvider;

  public final c_2<DataManager> dataManagerProvider;

  public MySilverCoinMembersInjector(
      c_2<MySilverCoinPresenter> silverCoinProvider,
      c_2<DataManager> dataManagerProvider) {
    this.silverCoinProvider = silverCoinProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<MySilverCoinFragment> create(
      c_2<MySilverCoinPresenter> silverCoinProvider,
      c_2<DataManager> dataManagerProvider) {
    return new MySilverCoinMembersInjector(silverCoinProvider, dataManagerProvider);
  }

  @Override
  public void d(MySilverCoinFragment instance) {
    // The presenter is set before the data manager. Both values are read fresh each time d runs.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, silverCoinProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
