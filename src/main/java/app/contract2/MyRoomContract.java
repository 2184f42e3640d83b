package app.contract2;

import com.dortarex.media.core.bean.CollectRoomBean;
import com.dortarex.media.core.bean.MyRoomIdBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 我的房间契约接口
 * 定义用户房间相关的MVP接口
 */
public interface MyRoomContract {

    /**
     * 我的房间视图接口
     * 定义房间相关的UI操作
     */
    interface MyRoomView extends BaseView {

        /**
         * 显示我的房间ID
         * @param idBean 房间ID信息
         */
        void showMyRoomId(MyRoomIdBean idBean);

        /**
         * 显示收藏的房间列表
         * @param roomList 收藏的房间列表
         */
        void showCollectRooms(List<CollectRoomBean> roomList);

        /**
         * 显示最近的房间列表
         * @param roomList 最近的房间列表
         */
        void showRecentRooms(List<CollectRoomBean> roomList);
    }

    /**
     * 我的房间处理接口
     * 定义房间相关的处理方法
     */
    interface MyRoomPresenter extends BasePresenter<MyRoomView> {

        /**
         * 获取我的房间ID
         */
        void getMyRoomId();

        /**
         * 获取收藏的房间列表
         */
        void getCollectRoomList(int userId);

        /**
         * 获取最近的房间列表
         * @param pageNumber 页码
         */
        void getRecentRoomList(int pageNumber);


    }
}
