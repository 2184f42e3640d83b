package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MineMedalFragment;
import app.presenter2.RoomMicPresenter;
import nf.g_2;
import xf.c_2;

/**
 * Fills a MineMedalFragment. Despite the field name, medalProvider supplies a RoomMicPresenter.
 */
public final class MineMedalMembersInjector implements g_2<MineMedalFragment> {
  public final c_2<RoomMicPresenter> medalProvider;

  public final c_2<DataManager> dataManagerProvider;

  public MineMedalMembersInjector(
      c_2<RoomMicPresenter> medalProvider,
      c_2<DataManager> dataManagerProvider) {
    this.medalProvider = medalProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<MineMedalFragment> create(
      c_2<RoomMicPresenter> medalProvider,
      c_2<DataManager> dataManagerProvider) {
    return new MineMedalMembersInjector(medalProvider, dataManagerProvider);
  }

  @Override
  public void d(MineMedalFragment instance) {
    // The presenter is set first, then the data manager. Each is fetched from its provider per
    // call.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, medalProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
