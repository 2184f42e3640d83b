package app.presenter2;

import com.dortarex.media.core.DataManager;
import app.contract2.RoomInfoContract;
import base.BasePresenter2;
import xf.a_2;

/**
 * Presenter with no requests of its own; it only holds the DataManager.
 */
public class RoomInfoPresenter
        extends BasePresenter2<RoomInfoContract.View2>
        implements RoomInfoContract.Presenter {

    public DataManager dataManager;

    @a_2
    public RoomInfoPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
