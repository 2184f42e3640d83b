/*
 * Loads one room's details through DataManager and reports the outcome to a RoomDetailView.
 * getRoomDetail builds the request, applies the RxUtils scheduler transform, and hands the
 * resulting ResponseObserver to addSubscribe from BasePresenter2. On success the response result
 * is passed to onRoomDetailLoaded. On failure the throwable's message is passed to showErrorMsg.
 */
package app.room.presenter;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.RoomDetailBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import javax.inject.Inject;

import liveroom.RoomDetailContract;

import base.BasePresenter2;

import app.view.BaseView;

public class RoomDetailPresenter extends BasePresenter2<RoomDetailContract.RoomDetailView> implements RoomDetailContract.RoomDetailPresenter {

    /**
     * This keeps the same DataManager that the BasePresenter2 constructor receives, and
     * getRoomDetail reads it from this field.
     */
    public DataManager dataManager;

    @Inject
    public RoomDetailPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getRoomDetail(String roomId) {
		// The view given to ResponseObserver is read at subscription time, while the callbacks
		// fetch the view again through the static accessors when they fire.
		addSubscribe(dataManager.getRoomDetail(roomId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<RoomDetailBean>(RoomDetailPresenter.this.view) {
            @Override
            public void onFailure(Throwable t, boolean errorNet) throws Exception {
                ((RoomDetailContract.RoomDetailView)RoomDetailPresenter.getErrorView(RoomDetailPresenter.this)).showErrorMsg(t.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<RoomDetailBean> responseBody) throws Exception {
                ((RoomDetailContract.RoomDetailView)RoomDetailPresenter.getView(RoomDetailPresenter.this)).onRoomDetailLoaded(responseBody.getResult());
            }
        }));
    }

    /**
     * These static accessors let the anonymous observer reach the inherited view field. Both
     * return the same reference, which the callbacks cast to RoomDetailView.
     */
    public static BaseView getView(RoomDetailPresenter instance) {
        return instance.view;
    }

    public static BaseView getErrorView(RoomDetailPresenter instance) {
        return instance.view;
    }
}
