/*
 * Dagger members injector for MyAnchorActivity that supplies a fragment
 * DispatchingAndroidInjector, an AnchorSalaryPresenter presenter and the DataManager. The
 * providers are captured at construction and asked for values only during injection. Each result
 * goes to the matching static setter of PresenterActivityMembersInjector, which owns the field
 * assignments.
 */
package inject;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;
import app.presenter4.AnchorSalaryPresenter;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.anchor.MyAnchorActivity;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAnchorActivity_MembersInjector
    implements MembersInjector<MyAnchorActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AnchorSalaryPresenter> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MyAnchorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnchorSalaryPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Same as the constructor; the providers are held uncalled, so building the injector has no side
   * effects.
   */
  public static MembersInjector<MyAnchorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnchorSalaryPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MyAnchorActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  /**
   * Each injection pulls from all three providers in the order fragment injector, presenter, data
   * manager; if one throws, the later setters never run.
   */
  @Override
  public void injectMembers(MyAnchorActivity instance) {
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
