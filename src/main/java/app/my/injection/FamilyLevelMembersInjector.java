package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.FamilyLevelFragment;
import minepresenter.FamilyLevelPresenter;
import nf.g_2;
import xf.c_2;

/**
 * Fills a FamilyLevelFragment with a FamilyLevelPresenter and a DataManager.
 */
public final class FamilyLevelMembersInjector implements g_2<FamilyLevelFragment> {
  public final c_2<FamilyLevelPresenter> familyLevelProvider;

  public final c_2<DataManager> dataManagerProvider;

  public FamilyLevelMembersInjector(
      c_2<FamilyLevelPresenter> familyLevelProvider,
      c_2<DataManager> dataManagerProvider) {
    this.familyLevelProvider = familyLevelProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<FamilyLevelFragment> create(
      c_2<FamilyLevelPresenter> familyLevelProvider,
      c_2<DataManager> dataManagerProvider) {
    return new FamilyLevelMembersInjector(familyLevelProvider, dataManagerProvider);
  }

  @Override
  public void d(FamilyLevelFragment instance) {
    // The presenter is set first, then the data manager. Both are taken from their providers on
    // each call to d.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, familyLevelProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
