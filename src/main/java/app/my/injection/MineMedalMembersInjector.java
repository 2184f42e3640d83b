/*
 * Sets the presenter and DataManager of a MineMedalFragment. The presenter slot receives a
 * RoomMicPresenter from medalProvider. Both values are taken from providers at injection time and
 * handed to the BaseMvpFragment_MembersInjector setters, presenter first.
 */
package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MineMedalFragment;
import app.presenter2.RoomMicPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineMedalMembersInjector implements MembersInjector<MineMedalFragment> {
  /**
   * Supplies RoomMicPresenter instances; get() is called once for each fragment injected.
   */
  public final Provider<RoomMicPresenter> medalProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MineMedalMembersInjector(
      Provider<RoomMicPresenter> medalProvider,
      Provider<DataManager> dataManagerProvider) {
    this.medalProvider = medalProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Only stores the providers for later injectMembers calls.
   */
  public static MembersInjector<MineMedalFragment> create(
      Provider<RoomMicPresenter> medalProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MineMedalMembersInjector(medalProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MineMedalFragment instance) {
    // Each call obtains its presenter afresh from the provider.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, medalProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
