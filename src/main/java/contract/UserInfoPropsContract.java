package contract;

import com.dortarex.media.core.bean.MyShopBean;
import com.dortarex.media.core.bean.UserInfoDataBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Contract of a shop tab: paged props, buying a prop and refreshing the user info.
 */
public interface UserInfoPropsContract {
    interface View2 extends BaseView {
        /** Shows one page of props; more tells whether another page exists. */
        void onPropsLoaded(List<MyShopBean> list, Boolean more);

        /** A page of props could not be loaded. */
        void onLoadFailed();

        /** A prop was bought. */
        void onPaySuccess();

        /** The stored user info was refreshed. */
        void onUserInfoChanged(UserInfoDataBean userInfo);
    }

    interface Presenter extends BasePresenter<View2> {
        void getPropsList(int page, int type);

        void getUserInfo();

        /** Buys a prop; an empty toUid buys it for the user. */
        void buyProps(int propId, String toUid);
    }
}
