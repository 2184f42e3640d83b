/*
 * Presenter for a MessageView that only passes the DataManager to BasePresenter2 and keeps it in a
 * public field. It declares no methods besides its @Inject constructor.
 */
package app.room.presenter;

import com.dortarex.media.core.DataManager;

import javax.inject.Inject;

import liveroom.MessageContract;

import base.BasePresenter2;

public class RoomInfoPresenter extends BasePresenter2<MessageContract.MessageView> implements MessageContract.MessagePresenter {

    public DataManager dataManager;

    @Inject
    public RoomInfoPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
