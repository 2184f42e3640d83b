/*
 * Pairs a room view with the presenter that feeds it. The view receives results, and the presenter
 * starts requests. In RoomPresenter, each presenter call ends in one view call: uploadAvatar in
 * showAvatar, saveRoom in showRoomId, getRoomTagList in showRoomTagList. Failures go to the toast
 * from BaseView.
 */
package app.room.contract;

import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.MyRoomIdBean;
import com.dortarex.media.core.bean.RoomTagListBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Only a holder for the two nested interfaces; it declares no members of its own.
 */
public interface RoomContract {

    /**
     * Gets the toast method from BaseView, which the presenter uses for every error.
     */
    interface View2 extends BaseView {
        /**
         * 显示房间Id
         *
         * @param bean 房间Id
         */
        void showRoomId(MyRoomIdBean bean);

        /**
         * 上传头像
         *
         * @param avatar 头像地址
         */
        void showAvatar(AvatarBean avatar);

        /**
         * 显示房间标签
         *
         * @param tagLabelList 房间标签列表
         */
        void showRoomTagList(List<RoomTagListBean> tagLabelList);
    }

    /**
     * Binds the presenter to View2 through BasePresenter, so implementations such as RoomPresenter
     * receive this view type.
     */
    interface Presenter extends BasePresenter<View2> {

        /**
         * 上传头像
         */
        void uploadAvatar(String filePath);

        /**
         * 请求保存房间
         */
        void saveRoom(String roomName, String roomNotice, String roomCover, String roomTag, String roomLanguage, String roomBackground, String roomPassword, String roomAnnouncement, int micStatus);

        /**
         * 获取房间标签列表
         */
        void getRoomTagList();
    }
}
