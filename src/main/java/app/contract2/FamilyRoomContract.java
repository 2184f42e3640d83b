package app.contract2;

import com.dortarex.media.core.bean.FamilyHomeBean;
import com.dortarex.media.core.bean.InRoombean;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 家族房间契约接口
 * 定义家族房间管理的MVP接口
 */
public interface FamilyRoomContract {

    /**
     * 家族房间视图接口
     * 定义家族房间相关的UI操作
     */
    interface FamilyRoomView extends BaseView {
        /**
         * 显示家族房间信息
         * @param familyHomeBean 家族房间信息
         */
        void showFamilyHome(FamilyHomeBean familyHomeBean);

        /**
         * 显示房间状态
         * @param inRoombean 房间状态
         */
        void showInRoomStatus(InRoombean inRoombean);

        /**
         * 家族退出成功
         */
        void onFamilyQuit();

        /**
         * 离开家族成功
         */
        void onFamilyLeft();
    }

    /**
     * 家族房间处理接口
     * 定义家族房间相关的处理方法
     */
    interface FamilyRoomPresenter extends BasePresenter<FamilyRoomView> {
        /**
         * 获取家族房间列表
         * @param page 页码
         */
        void getFamilyRoomList(int page);

        /**
         * 获取用户是否在房间中
         * @param uid 用户ID
         */
        void getIsInRoom(int uid);

        /**
         * 退出家族
         * @param familyId 家族ID
         */
        void quitMyFamily(int familyId);

        /**
         * 获取家族房间信息
         * @param idd 房间ID
         */
        void getFamilyRoomInfo(int idd);
    }
}
