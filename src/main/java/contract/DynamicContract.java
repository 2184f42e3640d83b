/*
 * Pairs a feed screen's view callbacks with the presenter requests that produce them. Presenter
 * methods start loads or actions, and the results return through the view methods: a page of
 * items, a banner list, room info, the position of a deleted item or a like state.
 */
package contract;

import com.dortarex.media.core.bean.BannerDataBean;
import com.dortarex.media.core.bean.DynamicListBean;
import com.dortarex.media.core.bean.InRoombean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

public interface DynamicContract {
    interface DynamicView extends BaseView {
        void hideRefreshing();

        /**
         * hasMore comes from the response's own flag, not from the length of the list.
         */
        void showDynamicList(List<DynamicListBean> dynamicList, Boolean hasMore);

        // 查询用户是否在房间
        void showRoomInfo(InRoombean roomInfo);

        // 设置首页顶部banner
        void showBanners(List<BannerDataBean> bannerList);

        // 加载动画隐藏
        void hideLoading();

        // 删除动态回调接口
        void onDeleteDynamicSuccess(int position);

        /**
         * The presenter passes 0 after a successful like and 1 after a successful cancel.
         */
        void updateLikeState(int likeState);
    }

    interface DynamicPresenter extends BasePresenter<DynamicView> {
        void getDynamicList(int page);

        void getDynamicListByUid(int uid, int page);

        void getHomeSlide();

        void getIsInRoom(int uid);

        void deleteDynamic(int did, int position);

        void likeDynamic(int did);

        void cancelLikeDynamic(int did);

        void getFollowDynamicList(int page);
    }
}
