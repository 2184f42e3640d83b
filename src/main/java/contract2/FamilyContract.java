/*
 * Contract for family tasks and family status. Each presenter request has a matching view
 * callback: the tasks arrive as a list of FamilyTaskBean and the status as a single bean.
 */
package contract2;

import com.dortarex.media.core.bean.FamilyStatusBean;
import com.dortarex.media.core.bean.FamilyTaskBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

public interface FamilyContract {

    interface Presenter extends BasePresenter<View2> {
        void getFamilyTaskList();
        void getMyFamilyStatus();
    }
    interface View2 extends BaseView {
        void showFamilyTasks(List<FamilyTaskBean> list);
        void showFamilyStatus(FamilyStatusBean data);
    }
}
