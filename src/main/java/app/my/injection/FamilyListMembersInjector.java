package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.FamilyListFragment;
import app.presenter7.FamilyRankingPresenter;
import nf.g_2;
import xf.c_2;

/**
 * Fills a FamilyListFragment. Despite the field name, familyListProvider supplies a
 * FamilyRankingPresenter.
 */
public final class FamilyListMembersInjector implements g_2<FamilyListFragment> {
  public final c_2<FamilyRankingPresenter> familyListProvider;

  public final c_2<DataManager> dataManagerProvider;

  public FamilyListMembersInjector(
      c_2<FamilyRankingPresenter> familyListProvider,
      c_2<DataManager> dataManagerProvider) {
    this.familyListProvider = familyListProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<FamilyListFragment> create(
      c_2<FamilyRankingPresenter> familyListProvider,
      c_2<DataManager> dataManagerProvider) {
    return new FamilyListMembersInjector(familyListProvider, dataManagerProvider);
  }

  @Override
  public void d(FamilyListFragment instance) {
    // Presenter first, then data manager. Both values are read from their providers each time d
    // runs.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, familyListProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
