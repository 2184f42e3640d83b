package contract;

import com.dortarex.media.core.bean.MyShopBean;
import com.dortarex.media.core.bean.UserInfoDataBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Contract of a "my props" tab: paged owned props, using and unusing a prop.
 */
public interface UserPropsContract {
    interface PropsView extends BaseView {
        /** Shows one page of owned props; hasMore tells whether another page exists. */
        void onPropsLoaded(List<MyShopBean> list, Boolean hasMore);

        /** A page of props could not be loaded. */
        void onLoadError();

        /** A prop is now in use. */
        void onUseSuccess();

        /** A prop is no longer in use. */
        void onUnsnatchSuccess();

        /** The stored user info was refreshed. */
        void onUserInfoLoaded(UserInfoDataBean userInfo);
    }

    interface Presenter extends BasePresenter<PropsView> {
        void loadUserInfo();

        void getUserPropsList(int page, int type);

        void useProps(int propsId);

        void unUseProps(int propsId);
    }
}
