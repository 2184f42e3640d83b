/*
 * Fills a FamilyListFragment with a FamilyRankingPresenter and a DataManager. Both are pulled from
 * providers when injectMembers runs and are set through the shared BaseMvpFragment_MembersInjector
 * helpers in a fixed order: presenter, then data manager.
 */
package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.FamilyListFragment;
import app.presenter7.FamilyRankingPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FamilyListMembersInjector implements MembersInjector<FamilyListFragment> {
  /**
   * Holds FamilyRankingPresenter values under the name familyListProvider; it is read once for
   * every fragment injected.
   */
  public final Provider<FamilyRankingPresenter> familyListProvider;

  public final Provider<DataManager> dataManagerProvider;

  public FamilyListMembersInjector(
      Provider<FamilyRankingPresenter> familyListProvider,
      Provider<DataManager> dataManagerProvider) {
    this.familyListProvider = familyListProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory that only stores the providers; it performs no injection itself.
   */
  public static MembersInjector<FamilyListFragment> create(
      Provider<FamilyRankingPresenter> familyListProvider,
      Provider<DataManager> dataManagerProvider) {
    return new FamilyListMembersInjector(familyListProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(FamilyListFragment instance) {
    // A fresh get() runs per fragment.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, familyListProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
