package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MySpaceInfoFragment;
import minepresenter.MySpaceInfoPresenter;
import nf.g_2;
import xf.c_2;

/**
 * Fills a MySpaceInfoFragment with a MySpaceInfoPresenter and a DataManager, both taken from
 * providers.
 */
public final class MySpaceInfoMembersInjector implements g_2<MySpaceInfoFragment> {
  public final c_2<MySpaceInfoPresenter> spaceInfoProvider;

  public final c_2<DataManager> dataManagerProvider;

  public MySpaceInfoMembersInjector(
      c_2<MySpaceInfoPresenter> spaceInfoProvider,
      c_2<DataManager> dataManagerProvider) {
    this.spaceInfoProvider = spaceInfoProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<MySpaceInfoFragment> create(
      c_2<MySpaceInfoPresenter> spaceInfoProvider,
      c_2<DataManager> dataManagerProvider) {
    return new MySpaceInfoMembersInjector(spaceInfoProvider, dataManagerProvider);
  }

  @Override
  public void d(MySpaceInfoFragment instance) {
    // The presenter is injected first, then the data manager. Each is fetched per call to d.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, spaceInfoProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
