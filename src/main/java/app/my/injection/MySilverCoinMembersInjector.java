package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MySilverCoinFragment;
import minepresenter.MySilverCoinPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a MySilverCoinFragment with a MySilverCoinPresenter and a DataManager, both from
 * providers.
 */
public final class MySilverCoinMembersInjector implements MembersInjector<MySilverCoinFragment> {
  public final Provider<MySilverCoinPresenter> silverCoinProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MySilverCoinMembersInjector(
      Provider<MySilverCoinPresenter> silverCoinProvider,
      Provider<DataManager> dataManagerProvider) {
    this.silverCoinProvider = silverCoinProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MySilverCoinFragment> create(
      Provider<MySilverCoinPresenter> silverCoinProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MySilverCoinMembersInjector(silverCoinProvider, dataManagerProvider);
  }

  @Override
  public void d(MySilverCoinFragment instance) {
    // The presenter is set before the data manager. Both values are read fresh each time d runs.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, silverCoinProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
