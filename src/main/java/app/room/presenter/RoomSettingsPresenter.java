/*
 * Presenter for a SeatView that stores the DataManager both in BasePresenter2, via super, and in
 * its own public field. It adds no methods beyond the constructor.
 */
package app.room.presenter;

import com.dortarex.media.core.DataManager;

import javax.inject.Inject;

import liveroom.SeatContract;

import base.BasePresenter2;

public class RoomSettingsPresenter extends BasePresenter2<SeatContract.SeatView> implements SeatContract.SeatPresenter {

    public DataManager dataManager;

    @Inject
    public RoomSettingsPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }


}
