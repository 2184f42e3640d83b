/*
 * Contract implemented by RoomListPresenter. Four paged room list requests share the single
 * showRoomList callback, which carries a hasMore flag for paging. A separate user-in-room check is
 * answered through showInRoom.
 */
package contract2;

import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.RoomListBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

public interface RoomListContract {

    interface Presenter extends BasePresenter<View2> {
        // 获取最近房间列表
        void getRecentRoomList(int page);

        // 获取好友房间列表
        void getFriedsUserRoomList(int page);

        // 获取PK房
        void getPkList(int page);

        // 获取关注房间列表
        void getFollowUserRoomList(int page);

        //  检查是否在房间内
        void getIsInRoom(int userId);
    }

    interface View2 extends BaseView {
        // 显示房间列表
        void showRoomList(List<RoomListBean> list, boolean hasMore);

        //  显示房间状态
        void showInRoom(InRoombean data);
    }
}
