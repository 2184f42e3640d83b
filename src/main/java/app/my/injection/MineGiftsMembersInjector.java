/*
 * Supplies a MineGiftsFragment with a GiftWallPresenter and a DataManager. Each injectMembers call
 * reads both stored providers and sets the values through BaseMvpFragment_MembersInjector, with
 * the presenter going in before the data manager.
 */
package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MineGiftsFragment;
import app.presenter2.GiftWallPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineGiftsMembersInjector implements MembersInjector<MineGiftsFragment> {
  /**
   * Read once per injected fragment, inside injectMembers.
   */
  public final Provider<GiftWallPresenter> giftsProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MineGiftsMembersInjector(
      Provider<GiftWallPresenter> giftsProvider,
      Provider<DataManager> dataManagerProvider) {
    this.giftsProvider = giftsProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Builds the injector from the providers without touching their values.
   */
  public static MembersInjector<MineGiftsFragment> create(
      Provider<GiftWallPresenter> giftsProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MineGiftsMembersInjector(giftsProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MineGiftsFragment instance) {
    // The presenter is set first; the DataManager follows on the next line.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, giftsProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
