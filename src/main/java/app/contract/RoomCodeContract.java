/*
 * Declares a view that shows HotListBean.CountrycodelistDTO entries and a presenter whose
 * getRoomCodeOnlineList call supplies them.
 */
package app.contract;

import presenter.BasePresenter;
import app.view.BaseView;

import com.dortarex.media.core.bean.HotListBean;

import java.util.List;

public interface RoomCodeContract {

    interface RoomCodeView extends BaseView {
        void showCountryCodes(List<HotListBean.CountrycodelistDTO> beans);
    }

    interface RoomCodePresenter extends BasePresenter<RoomCodeView> {
        void getRoomCodeOnlineList();
    }
}
