package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MineGiftsFragment;
import itempresenter.GiftWallPresenter;
import nf.g_2;
import xf.c_2;

/**
 * Fills a MineGiftsFragment with a GiftWallPresenter, which giftsProvider supplies, and a
 * DataManager.
 */
public final class MineGiftsMembersInjector implements g_2<MineGiftsFragment> {
  public final c_2<GiftWallPresenter> giftsProvider;

  public final c_2<DataManager> dataManagerProvider;

  public MineGiftsMembersInjector(
      c_2<GiftWallPresenter> giftsProvider,
      c_2<DataManager> dataManagerProvider) {
    this.giftsProvider = giftsProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<MineGiftsFragment> create(
      c_2<GiftWallPresenter> giftsProvider,
      c_2<DataManager> dataManagerProvider) {
    return new MineGiftsMembersInjector(giftsProvider, dataManagerProvider);
  }

  @Override
  public void d(MineGiftsFragment instance) {
    // The presenter is injected before the data manager. Both are taken fresh on each call to d.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, giftsProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
