package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MySpaceInfoFragment;
import minepresenter.MySpaceInfoPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a MySpaceInfoFragment with a MySpaceInfoPresenter and a DataManager, both taken from
 * providers.
 */
public final class MySpaceInfoMembersInjector implements MembersInjector<MySpaceInfoFragment> {
  public final Provider<MySpaceInfoPresenter> spaceInfoProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MySpaceInfoMembersInjector(
      Provider<MySpaceInfoPresenter> spaceInfoProvider,
      Provider<DataManager> dataManagerProvider) {
    this.spaceInfoProvider = spaceInfoProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MySpaceInfoFragment> create(
      Provider<MySpaceInfoPresenter> spaceInfoProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MySpaceInfoMembersInjector(spaceInfoProvider, dataManagerProvider);
  }

  @Override
  public void d(MySpaceInfoFragment instance) {
    // The presenter is injected first, then the data manager. Each is fetched per call to d.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, spaceInfoProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
