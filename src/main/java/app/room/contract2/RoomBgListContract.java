/*
 * Pairs a view and presenter for the room background list; the request takes two ints, and the
 * view receives only the list with no more-pages flag.
 */
package app.room.contract2;

import com.dortarex.media.core.bean.RoomBgListBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

public interface RoomBgListContract {

    interface RoomBgListView extends BaseView {
        /**
         * 获取房间背景列表
         */
        void onRoomBgListLoaded(List<RoomBgListBean> roomBgListBeans);

    }

    interface RoomBgListPresenter extends BasePresenter<RoomBgListView> {
        void getRoomBgList(int pageSize, int num);
    }
}
