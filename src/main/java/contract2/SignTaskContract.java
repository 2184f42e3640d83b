/*
 * Contract for the sign task screen: the presenter fetches the sign task and the user's room id,
 * and each answer arrives through its own view callback.
 */
package contract2;

import com.dortarex.media.core.bean.MyRoomIdBean;
import com.dortarex.media.core.bean.SignTaskbean;

import presenter.BasePresenter;
import app.view.BaseView;

public interface SignTaskContract {

    interface View2 extends BaseView {
        // 显示签到任务
        void showSignTask(SignTaskbean data);
        void showMyRoomId(MyRoomIdBean data);
    }

    interface Presenter extends BasePresenter<View2> {
        // 获取签到任务
        void getSignTask();
        void getMyRoomId();
    }
}
