/*
 * Combines two requests: getAnthorHome, answered by showAnthorHome with the same AnthorHome bean
 * as the home contract, and getAnthorDaySalary over a string date range, answered by
 * showDaySalaries with a list.
 */
package app.contract4;

import com.dortarex.media.core.bean.AnthorDaySalary;
import com.dortarex.media.core.bean.AnthorHome;
import presenter.BasePresenter;
import app.view.BaseView;

import java.util.List;

public interface AnthorSalaryContract {

    interface AnthorSalaryPresenter extends BasePresenter<AnthorSalaryView> {

        void getAnthorHome();

        void getAnthorDaySalary(String startDate, String endDate);
    }

    interface AnthorSalaryView extends BaseView {

        void showAnthorHome(AnthorHome result);

        void showDaySalaries(List<AnthorDaySalary> result);
    }

}
