/*
 * Declares one presenter request, getAnchorSalary, whose outcome reaches the view as a list of
 * AgencySalaryBean entries through showAgencySalary.
 */
package app.contract4;

import com.dortarex.media.core.bean.AgencySalaryBean;
import presenter.BasePresenter;
import app.view.BaseView;

import java.util.List;

public interface AgencySalaryContract {

    interface AgencySalaryPresenter extends BasePresenter<AgencySalaryView> {

        void getAnchorSalary();
    }

    interface AgencySalaryView extends BaseView {

        void showAgencySalary(List<AgencySalaryBean> result);
    }

}
