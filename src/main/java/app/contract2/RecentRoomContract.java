package app.contract2;

import com.dortarex.media.core.bean.CollectRoomBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 最近房间契约接口
 * 定义获取和显示最近房间列表的MVP接口
 */
public interface RecentRoomContract {

    /**
     * 最近房间视图接口
     * 定义最近房间相关的UI操作
     */
    interface RecentRoomView extends BaseView {
        /**
         * 显示最近房间列表
         * @param collectRoomList 最近房间列表
         * @param isScroll 是否滚动
         */
        void showRecentRooms(List<CollectRoomBean> collectRoomList, Boolean isScroll);

        /**
         * 处理最近房间清空成功事件
         */
        void onRecentRoomsCleared();

        /**
         * 处理最近房间错误事件
         */
        void onRecentRoomsError();
    }

    /**
     * 最近房间处理接口
     * 定义获取和清空最近房间的方法
     */
    interface RecentRoomPresenter extends BasePresenter<RecentRoomView> {
        /**
         * 获取最近房间列表
         * @param page 页码
         */
        void getRecentRoomList(int page);
        /**
         * 清空最近房间列表
         */
        void clearRecentRoomList();

    }
}
