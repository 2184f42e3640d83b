package app.contract2;

import com.dortarex.media.core.bean.UserLevelBean;
import com.dortarex.media.core.bean.UserLevelRewardsBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 用户等级相关契约接口
 * 定义用户等级信息的展示和奖励管理
 */
public interface UserLevelContract {
    
    /**
     * 用户等级展示接口
     */
    interface UserLevelView extends BaseView {
        /**
         * 展示用户等级信息
         */
        void showUserLevel(UserLevelBean userLevel);
        /**
         * 展示用户等级奖励
         */
        void showUserLevelRewards(List<UserLevelRewardsBean.RewardsDTO> rewards);
    }

    /**
     * 用户等级处理接口
     */
    interface UserLevelPresenter extends BasePresenter<UserLevelView> {
        /**
         * 获取用户等级
         */
        void getUserLevel();
        /**
         * 获取用户等级信息
         */
        void getUserLevelInfo();
    }
}
