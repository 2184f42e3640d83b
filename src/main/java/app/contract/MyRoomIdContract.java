/*
 * Pairs a view that displays a MyRoomIdBean with a presenter whose getMyRoomId call fetches that
 * bean.
 */
package app.contract;

import presenter.BasePresenter;
import app.view.BaseView;

import com.dortarex.media.core.bean.MyRoomIdBean;

public interface MyRoomIdContract {
    interface MyRoomIdView extends BaseView {
        void showMyRoomId(MyRoomIdBean bean);
    }

    interface MyRoomIdPresenter extends BasePresenter<MyRoomIdView> {
        void getMyRoomId();
    }
}
