/*
 * Both values are read from providers each time injectMembers runs. They are set through
 * BaseMvpFragment_MembersInjector, the GloryPresenter before the DataManager, so one injector can
 * serve any number of fragments.
 */
package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MyGloryFragment;
import app.presenter7.GloryPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a MyGloryFragment with a GloryPresenter and a DataManager.
 */
public final class MyGloryMembersInjector implements MembersInjector<MyGloryFragment> {
  /**
   * get() is called on every injection, not once at construction.
   */
  public final Provider<GloryPresenter> gloryProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MyGloryMembersInjector(
      Provider<GloryPresenter> gloryProvider,
      Provider<DataManager> dataManagerProvider) {
    this.gloryProvider = gloryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Wraps the two providers; this performs no lookup.
   */
  public static MembersInjector<MyGloryFragment> create(
      Provider<GloryPresenter> gloryProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MyGloryMembersInjector(gloryProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyGloryFragment instance) {
    // Presenter is injected before the DataManager.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, gloryProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
