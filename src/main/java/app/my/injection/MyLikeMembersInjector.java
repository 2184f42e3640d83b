package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MyLikeFragment;
import minepresenter.MyLikePresenter;
import nf.g_2;
import xf.c_2;

/**
 * Fills a MyLikeFragment with a MyLikePresenter and a DataManager.
 */
public final class MyLikeMembersInjector implements g_2<MyLikeFragment> {
  public final c_2<MyLikePresenter> likeProvider;

  public final c_2<DataManager> dataManagerProvider;

  public MyLikeMembersInjector(
      c_2<MyLikePresenter> likeProvider,
      c_2<DataManager> dataManagerProvider) {
    this.likeProvider = likeProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<MyLikeFragment> create(
      c_2<MyLikePresenter> likeProvider,
      c_2<DataManager> dataManagerProvider) {
    return new MyLikeMembersInjector(likeProvider, dataManagerProvider);
  }

  @Override
  public void d(MyLikeFragment instance) {
    // Presenter first, then data manager. Both are taken from their providers on each call.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, likeProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
