/*
 * Each injectMembers call takes a LikePresenter and a DataManager from the stored providers. It
 * passes them to the BaseMvpFragment_MembersInjector setters, presenter first, so the same
 * injector works for every MyLikeFragment it is given.
 */
package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MyLikeFragment;
import app.presenter7.LikePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a MyLikeFragment with a LikePresenter and a DataManager.
 */
public final class MyLikeMembersInjector implements MembersInjector<MyLikeFragment> {
  /**
   * Consulted once per fragment inside injectMembers.
   */
  public final Provider<LikePresenter> likeProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MyLikeMembersInjector(
      Provider<LikePresenter> likeProvider,
      Provider<DataManager> dataManagerProvider) {
    this.likeProvider = likeProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Returns a new injector holding the providers; nothing is resolved yet.
   */
  public static MembersInjector<MyLikeFragment> create(
      Provider<LikePresenter> likeProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MyLikeMembersInjector(likeProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyLikeFragment instance) {
    // The presenter goes in first; the DataManager is set on the next line.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, likeProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
