package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MyGloryFragment;
import minepresenter.MyGloryPresenter;
import nf.g_2;
import xf.c_2;

/**
 * Fills a MyGloryFragment with a MyGloryPresenter and a DataManager.
 */
public final class MyGloryMembersInjector implements g_2<MyGloryFragment> {
  public final c_2<MyGloryPresenter> gloryProvider;

  public final c_2<DataManager> dataManagerProvider;

  public MyGloryMembersInjector(
      c_2<MyGloryPresenter> gloryProvider,
      c_2<DataManager> dataManagerProvider) {
    this.gloryProvider = gloryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<MyGloryFragment> create(
      c_2<MyGloryPresenter> gloryProvider,
      c_2<DataManager> dataManagerProvider) {
    return new MyGloryMembersInjector(gloryProvider, dataManagerProvider);
  }

  @Override
  public void d(MyGloryFragment instance) {
    // The presenter is set first, then the data manager. Each value is fetched on every call to d.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, gloryProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
