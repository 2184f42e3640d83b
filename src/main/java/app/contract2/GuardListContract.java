/*
 * Pairs a view that shows a list of MyGuardBean with a presenter that loads guards for a user id
 * string.
 */
package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

import com.dortarex.media.core.bean.MyGuardBean;

import java.util.List;

public interface GuardListContract {
    interface View2 extends BaseView {

        void showMyGuards(List<MyGuardBean> beans);
    }

    interface Presenter extends BasePresenter<View2> {

        void loadMyGuards(String userid);
    }
}
