package liveroom;

import com.dortarex.media.core.bean.RoomDetailBean;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Room-detail contract: the presenter exposes getRoomDetail by String id, and the view has one
 * callback that takes a RoomDetailBean.
 */
public interface RoomDetailContract {
    interface RoomDetailView extends BaseView {
        void onRoomDetailLoaded(RoomDetailBean bean);
    }

    interface RoomDetailPresenter extends BasePresenter<RoomDetailView> {
        void getRoomDetail(String id);
    }
}
