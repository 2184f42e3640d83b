/*
 * Presenter for RoomSeatContract that defines no requests of its own; it passes the injected
 * DataManager to BasePresenter2 and keeps a public reference to it.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import app.contract2.RoomSeatContract;
import base.BasePresenter2;
import javax.inject.Inject;

public class RoomSeatPresenter
        extends BasePresenter2<RoomSeatContract.View>
        implements RoomSeatContract.Presenter {

    public DataManager dataManager;

    @Inject
    public RoomSeatPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
