/*
 * Wires a MineVehicleFragment with a PropShopPresenter and a DataManager. injectMembers draws one
 * value from each stored provider and passes it to the matching BaseMvpFragment_MembersInjector
 * setter, the presenter before the data manager.
 */
package app.my.injection;

import base.BaseMvpFragment_MembersInjector;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.my.MineVehicleFragment;
import app.presenter2.PropShopPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineVehicleMembersInjector implements MembersInjector<MineVehicleFragment> {
  /**
   * Named vehicleProvider but typed for PropShopPresenter; queried once per injection.
   */
  public final Provider<PropShopPresenter> vehicleProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MineVehicleMembersInjector(
      Provider<PropShopPresenter> vehicleProvider,
      Provider<DataManager> dataManagerProvider) {
    this.vehicleProvider = vehicleProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static constructor wrapper; provider values are not read here.
   */
  public static MembersInjector<MineVehicleFragment> create(
      Provider<PropShopPresenter> vehicleProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MineVehicleMembersInjector(vehicleProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MineVehicleFragment instance) {
    // The presenter comes from vehicleProvider on every call, never from a cached field.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, vehicleProvider.get());
    BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
