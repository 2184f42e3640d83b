/*
 * Pairs a view and presenter for a room's paged online user list, with a success callback that
 * carries a more flag and a failure callback with no arguments.
 */
package app.room.contract2;

import com.dortarex.media.core.bean.AudienceListBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

public interface OnlineUserContract {

    interface OnlineUserView extends BaseView {
        void onOnlineUsersLoaded(List<AudienceListBean> audiences, Boolean hasMore);

        void onOnlineUsersFailed();
    }

    interface OnlineUserPresenter extends BasePresenter<OnlineUserView> {
        void getOnlineUserList(int page, String roomId);
    }
}
