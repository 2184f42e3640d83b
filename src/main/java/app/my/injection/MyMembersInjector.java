package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MyFragment;
import app.presenter7.FamilyHomePresenter;
import nf.g_2;
import xf.c_2;

/**
 * Fills a MyFragment. myProvider supplies a FamilyHomePresenter as that fragment's presenter.
 */
public final class MyMembersInjector implements g_2<MyFragment> {
  public final c_2<FamilyHomePresenter> myProvider;

  public final c_2<DataManager> dataManagerProvider;

  public MyMembersInjector(
      c_2<FamilyHomePresenter> myProvider,
      c_2<DataManager> dataManagerProvider) {
    this.myProvider = myProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<MyFragment> create(
      c_2<FamilyHomePresenter> myProvider,
      c_2<DataManager> dataManagerProvider) {
    return new MyMembersInjector(myProvider, dataManagerProvider);
  }

  @Override
  public void d(MyFragment instance) {
    // The presenter is injected before the data manager. Both are read per call.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, myProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
