/*
 * Contract for a party screen. The presenter loads party data, fetches a party list by numeric
 * room id and type, and checks whether a user is in a room. The view receives the party list, the
 * room status and the user info through separate callbacks.
 */
package contract2;

import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.PartyListBean;
import com.dortarex.media.core.bean.UserInfoDataBean;

import presenter.BasePresenter;
import app.view.BaseView;

public interface PartyContract {

    interface View2 extends BaseView {
        void showPartyList(PartyListBean data);

        //  显示房间状态
        void showInRoom(InRoombean data);

        //  显示用户数据状态
        void showUserInfo(UserInfoDataBean data);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadPartyData();

        void getPartyList(int roomId, String type);

        //  检查是否在房间内
        void getIsInRoom(int userId);
    }
}
