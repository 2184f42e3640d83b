/*
 * Pairs a view and presenter for room details: loading them, joining or leaving the fan group,
 * editing the name and notice, and removing or announcing a room admin.
 */
package app.room.contract2;

import com.dortarex.media.core.bean.RoomDetatisInfoBean;

import presenter.BasePresenter;
import app.view.BaseView;

public interface RoomInfoContract {
    interface RoomInfoView extends BaseView {
        void onRoomInfoLoaded(RoomDetatisInfoBean.DataDTO data);

        void onFansJoined();

        void onFansLeft();

        void onRoomInfoSet();

        /**
         * 取消房管反回
         */
        void onRoomAdminCancelled(int userId);
    }

    interface RoomInfoPresenter extends BasePresenter<RoomInfoView> {
        void getRoomInfo(String roomId);

        void joinFans(String roomId);

        void leaveFans(String roomId);

        void setRoomInfo(String roomId, String roomName, String roomNotice);

        /**
         * 取消房管接口
         */
        void cancelRoomAdmin(String roomId, int userId);

        /**
         * 房管变动发IM接口
         */
        void sendRoomAdminIm(String roomId, int userId);
    }
}
