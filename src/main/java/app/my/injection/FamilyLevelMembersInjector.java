/*
 * Gives a FamilyLevelFragment its two dependencies. Each injectMembers call takes one
 * FamilyLevelPresenter and one DataManager from the stored providers. It passes them to the
 * BaseMvpFragment_MembersInjector setters, presenter first.
 */
package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.FamilyLevelFragment;
import app.presenter7.FamilyLevelPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FamilyLevelMembersInjector implements MembersInjector<FamilyLevelFragment> {
  /**
   * Its get() is called once per injectMembers call, so the provider decides whether each fragment
   * gets its own presenter.
   */
  public final Provider<FamilyLevelPresenter> familyLevelProvider;

  public final Provider<DataManager> dataManagerProvider;

  public FamilyLevelMembersInjector(
      Provider<FamilyLevelPresenter> familyLevelProvider,
      Provider<DataManager> dataManagerProvider) {
    this.familyLevelProvider = familyLevelProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Only wraps the two providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<FamilyLevelFragment> create(
      Provider<FamilyLevelPresenter> familyLevelProvider,
      Provider<DataManager> dataManagerProvider) {
    return new FamilyLevelMembersInjector(familyLevelProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(FamilyLevelFragment instance) {
    BaseMvpFragment_MembersInjector.injectPresenter(instance, familyLevelProvider.get());
    // Runs after the presenter is set, so the fragment never holds a DataManager without a
    // presenter.
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
