/*
 * Contract for a home screen. The presenter loads home data, online room codes, room presence,
 * user info and a paged hot list filtered by type. The view has callbacks for banners, room
 * presence, country codes, user info and the hot list, and a single request need not map to a
 * single callback.
 */
package contract2;

import com.dortarex.media.core.bean.BannerDataBean;
import com.dortarex.media.core.bean.HotListBean;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.UserInfoDataBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

public interface HomeContract {

    interface View2 extends BaseView {
        void showBanners(List<BannerDataBean> data);
        void showInRoom(InRoombean data);

        void showCountryCodes(List<HotListBean.CountrycodelistDTO> data);
        void showUserInfo(UserInfoDataBean userInfo);
        
        void showHotList(HotListBean hotList);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadHomeData();
        void getRoomCodeOnlineList();
        void getIsInRoom(int userId);
        void loadUserInfo();
        void getHotList(int page, String type);
    }
}
