package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MineVehicleFragment;
import app.presenter2.PropShopPresenter;
import nf.g_2;
import xf.c_2;

/**
 * Fills a MineVehicleFragment. vehicleProvider supplies a PropShopPresenter, whatever its name
 * says.
 */
public final class MineVehicleMembersInjector implements g_2<MineVehicleFragment> {
  public final c_2<PropShopPresenter> vehicleProvider;

  public final c_2<DataManager> dataManagerProvider;

  public MineVehicleMembersInjector(
      c_2<PropShopPresenter> vehicleProvider,
      c_2<DataManager> dataManagerProvider) {
    this.vehicleProvider = vehicleProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<MineVehicleFragment> create(
      c_2<PropShopPresenter> vehicleProvider,
      c_2<DataManager> dataManagerProvider) {
    return new MineVehicleMembersInjector(vehicleProvider, dataManagerProvider);
  }

  @Override
  public void d(MineVehicleFragment instance) {
    // Presenter first, then data manager. Both come from their providers each time d is called.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, vehicleProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
