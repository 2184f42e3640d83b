/*
 * Room presenter with no behaviour of its own, passing the injected DataManager to BasePresenter2
 * and also keeping it in a public field.
 */
package app.presenter3;

import com.dortarex.media.core.DataManager;

import javax.inject.Inject;

import app.contract3.RoomContracts;
import base.BasePresenter2;

public class RoomPresenterImpl extends BasePresenter2<RoomContracts.RoomView> implements RoomContracts.RoomPresenter {

    public DataManager dataManager;

    @Inject
    public RoomPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;

    }



}
