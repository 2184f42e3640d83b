package app.contract2;

import com.dortarex.media.core.bean.UserLevelBean;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 用户等级信息相关契约接口
 * 定义用户等级详细信息的展示和处理
 */
public interface UserLevelInfoContract {

    /**
     * 用户等级信息展示接口
     */
    interface UserLevelInfoView extends BaseView {
        /**
         * 展示用户等级信息
         */
        void showUserLevelInfo(UserLevelBean userLevelInfo);
    }

    /**
     * 用户等级信息处理接口
     */
    interface UserLevelInfoPresenter extends BasePresenter<UserLevelInfoView> {
        /**
         * 获取用户等级信息
         */
        void getUserLevelInfo();
    }
}
