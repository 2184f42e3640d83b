/*
 * One date-keyed request, getOwnMonthSalary, is answered through showMonthSalary with an
 * AnchorDayLivelogBean, the same bean that the day-log contracts use.
 */
package app.contract4;

import com.dortarex.media.core.bean.AnchorDayLivelogBean;
import presenter.BasePresenter;
import app.view.BaseView;

public interface MonthSalaryContract {

    interface MonthSalaryPresenter extends BasePresenter<MonthSalaryView> {

        void getOwnMonthSalary(String date);
    }

    interface MonthSalaryView extends BaseView {

        void showMonthSalary(AnchorDayLivelogBean result);
    }

}
