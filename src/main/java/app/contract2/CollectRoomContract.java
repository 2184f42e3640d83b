package app.contract2;

import com.dortarex.media.core.bean.CollectRoomBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 收藏房间契约接口
 * 定义获取和显示收藏房间列表的MVP接口
 */
public interface CollectRoomContract {
    /**
     * 收藏房间视图接口
     * 定义收藏房间相关的UI操作
     */
    interface CollectRoomView extends BaseView {

        /**
         * 显示收藏房间列表
         * @param collectRoomList 收藏房间列表
         * @param isScroll 是否滚动
         */
        void showCollectRooms(List<CollectRoomBean> collectRoomList, Boolean isScroll);

        /**
         * 收藏房间为空
         */
        void onCollectRoomsEmpty();
    }

    /**
     * 收藏房间处理接口
     * 定义获取收藏房间列表的方法
     */
    interface CollectRoomPresenter extends BasePresenter<CollectRoomView> {
        /**
         * 获取收藏房间列表
         * @param page 页码
         */
        void getCollectRoomList(int page);

    }
}
