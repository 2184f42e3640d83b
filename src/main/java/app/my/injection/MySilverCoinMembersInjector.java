/*
 * The presenter and DataManager are fetched anew each time injectMembers runs. They go through the
 * two BaseMvpFragment_MembersInjector setters, the presenter first. The injector itself keeps no
 * per-fragment state, so it can be reused for any number of MySilverCoinFragment instances.
 */
package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MySilverCoinFragment;
import app.presenter7.BasicPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a MySilverCoinFragment with a BasicPresenter and a DataManager, both from
 * providers.
 */
public final class MySilverCoinMembersInjector implements MembersInjector<MySilverCoinFragment> {
  /**
   * Read on every injection.
   */
  public final Provider<BasicPresenter> silverCoinProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MySilverCoinMembersInjector(
      Provider<BasicPresenter> silverCoinProvider,
      Provider<DataManager> dataManagerProvider) {
    this.silverCoinProvider = silverCoinProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Only stores the providers.
   */
  public static MembersInjector<MySilverCoinFragment> create(
      Provider<BasicPresenter> silverCoinProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MySilverCoinMembersInjector(silverCoinProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MySilverCoinFragment instance) {
    // Presenter first; the DataManager is set after it.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, silverCoinProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
