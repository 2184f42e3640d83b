package app.contract2;

import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.SlideBean;
import com.dortarex.media.core.bean.UserHomeBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 用户主页契约接口
 * 定义用户主页的展示和相关操作的MVP接口
 */
public interface UserHomeContract {
    /**
     * 用户主页视图接口
     * 定义用户主页相关的UI操作
     */
    interface UserHomeView extends BaseView{
        /**
         * 显示用户主页
         * @param userHomeBean 用户主页信息
         */
        void showUserHome(UserHomeBean userHomeBean);
        /**
         * 展示动态列表
         */
        void showSlideList(List<SlideBean> slideList);

        /**
         * 展示状态信息
         * @param inRoombean 房间状态信息
         */
        void showInRoomStatus(InRoombean inRoombean);

        /**
         * 关注成功
         */
        void onFollowSuccess();

        /**
         * 关注状态变化
         */
        void onFollowChanged();

        /**
         * 取消关注成功
         */
        void onUnfollowSuccess();

        /**
         * 移除好友成功
         */
        void onFriendRemoved();

        /**
         * 封禁用户成功
         */
        void onBanUserSuccess();

    }

    /**
     * 用户主页处理接口
     * 定义用户主页相关的处理方法
     */
    interface UserHomePresenter extends BasePresenter<UserHomeView>{
        /**
         * 获取用户主页信息
         * @param uid 用户ID
         */
        void getUserHome(String uid);
        /**
         * 根据用户ID获取动态列表
         */
        void getSlideListByUid(int uid);
        
        /**
         * 获取用户是否在房间中
         */
        void getIsInRoom(int uid);
        
        /**
         * 关注用户
         * @param beFollowUid 被关注用户ID
         */
        void followUser(int beFollowUid);
        
        /**
         * 取消关注用户
         * @param uid 用户ID
         */
        void unFollowUser(int uid);
        
        /**
         * 添加好友
         * @param beFriendUid 被添加好友用户ID
         */
        void addFriendUser(String beFriendUid);

        /**
         * 移除好友
         * @param getFriendUid 移除好友用户ID
         */
        void unFriendUser(String getFriendUid);

        /**
         * 封禁用户
         * @param uid 用户ID
         */
        void setBanUser(int uid);

        /**
         * 处理喜欢事件
         */
        void setHandleUserlikes(String uid);


    }
}
