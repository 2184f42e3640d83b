package app.room.contract;

import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.LanguageListBean;
import com.dortarex.media.core.bean.MyRoomIdBean;
import com.dortarex.media.core.bean.RoomBgListBean;
import com.dortarex.media.core.bean.RoomTagListBean;
import com.dortarex.media.core.bean.StsBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Room settings contract. It is a wider form of RoomContract that adds STS, language and
 * background lists.
 */
public interface ProfileContract {

    interface View2 extends BaseView {

        /**
         * 显示房间Id
         *
         * @param bean 房间Id
         */
        void showRoomId(MyRoomIdBean bean);

        /**
         * 显示语言列表
         *
         * @param languageList 语言列表
         */
        void showLanguageList(List<LanguageListBean> languageList);

        /**
         * 获取 STS 信息
         *
         * @param bean     sts信息
         * @param filePath 文件路径
         */
        void showSts(StsBean bean, String filePath);

        /**
         * 上传头像
         *
         * @param avatar 头像地址
         */
        void showAvatar(AvatarBean avatar);

        /**
         * 显示背景列表
         *
         * @param roomBgList 房间背景列表
         */
        void showRoomBgList(List<RoomBgListBean> roomBgList);

        /**
         * 显示房间标签
         *
         * @param tagLabelList 房间标签列表
         */
        void showRoomTagList(List<RoomTagListBean> tagLabelList);
    }

    /**
     * SettingsPresenter implements this. It passes fetchSts's filePath back unchanged in showSts,
     * so the view knows which file the STS result belongs to.
     */
    interface Presenter extends BasePresenter<ProfileContract.View2> {

        /**
         * 上传头像
         */
        void uploadAvatar(String filePath);

        /**
         * 获取 STS 信息
         */
        void fetchSts(String filePath);

        /**
         * 请求保存房间
         */
        void saveRoom(String roomName, String roomNotice, String roomCover, String roomTag, String roomLanguage, String roomBackground, String roomPassword, String roomAnnouncement, int micStatus);

        /**
         * 获取语言列表
         */
        void getLanguageList();

        /**
         * 获取房间标签列表
         */
        void getRoomTagList();

        /**
         * Loads the free room backgrounds for the picker.
         */
        void getRoomBgList();

        /**
         * Only this presenter contract declares onDetach. SettingsPresenter gives it an empty
         * body.
         */
        void onDetach();
    }
}
