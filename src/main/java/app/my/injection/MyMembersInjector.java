/*
 * Gives a MyFragment a FamilyHomePresenter and a DataManager. injectMembers reads each stored
 * provider once and passes the value to the BaseMvpFragment_MembersInjector setter for that slot,
 * presenter first.
 */
package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MyFragment;
import app.presenter7.FamilyHomePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyMembersInjector implements MembersInjector<MyFragment> {
  /**
   * Typed for FamilyHomePresenter; its get() runs once per injection.
   */
  public final Provider<FamilyHomePresenter> myProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MyMembersInjector(
      Provider<FamilyHomePresenter> myProvider,
      Provider<DataManager> dataManagerProvider) {
    this.myProvider = myProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Only stores the providers for later use.
   */
  public static MembersInjector<MyFragment> create(
      Provider<FamilyHomePresenter> myProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MyMembersInjector(myProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // Each call takes the presenter fresh from myProvider rather than reusing a stored instance.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, myProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
