package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MyPropsItemFragment;
import app.presenter2.UserPropsPresenter;
import nf.g_2;
import xf.c_2;

/**
 * Fills a MyPropsItemFragment. Despite the field name, propsItemProvider supplies a
 * UserPropsPresenter.
 */
public final class MyPropsItemMembersInjector implements g_2<MyPropsItemFragment> {
  public final c_2<UserPropsPresenter> propsItemProvider;

  public final c_2<DataManager> dataManagerProvider;

  public MyPropsItemMembersInjector(
      c_2<UserPropsPresenter> propsItemProvider,
      c_2<DataManager> dataManagerProvider) {
    this.propsItemProvider = propsItemProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<MyPropsItemFragment> create(
      c_2<UserPropsPresenter> propsItemProvider,
      c_2<DataManager> dataManagerProvider) {
    return new MyPropsItemMembersInjector(propsItemProvider, dataManagerProvider);
  }

  @Override
  public void d(MyPropsItemFragment instance) {
    // The presenter is injected before the data manager. Both are read from their providers every
    // time d runs.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, propsItemProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
