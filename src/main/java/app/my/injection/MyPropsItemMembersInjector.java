/*
 * Sets the presenter and DataManager on a MyPropsItemFragment. The presenter is a
 * UserPropsPresenter from propsItemProvider. injectMembers reads both providers and applies the
 * values through BaseMvpFragment_MembersInjector, presenter first, DataManager second.
 */
package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MyPropsItemFragment;
import app.presenter2.UserPropsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyPropsItemMembersInjector implements MembersInjector<MyPropsItemFragment> {
  /**
   * Queried once each time a fragment is injected.
   */
  public final Provider<UserPropsPresenter> propsItemProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MyPropsItemMembersInjector(
      Provider<UserPropsPresenter> propsItemProvider,
      Provider<DataManager> dataManagerProvider) {
    this.propsItemProvider = propsItemProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory; the providers are kept and not read until injection.
   */
  public static MembersInjector<MyPropsItemFragment> create(
      Provider<UserPropsPresenter> propsItemProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MyPropsItemMembersInjector(propsItemProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyPropsItemFragment instance) {
    // The presenter is injected first, then the DataManager on the next line.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, propsItemProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
