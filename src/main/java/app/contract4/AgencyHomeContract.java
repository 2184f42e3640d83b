/*
 * Pairs a presenter that fetches agency home data and host data with the view that receives both
 * results.
 */
package app.contract4;

import com.dortarex.media.core.bean.AgencyHomeBean;
import com.dortarex.media.core.bean.HostDataBean;
import presenter.BasePresenter;
import app.view.BaseView;

import java.util.List;
import java.util.Map;

public interface AgencyHomeContract {

    interface AgencyHomePresenter extends BasePresenter<AgencyHomeView> {

        void getAgencyHome();

        /**
         * Takes its query as a key-value map rather than typed arguments; the outcome arrives
         * through showHostData.
         */
        void getHostDate(Map<String, Object> map);
    }

    interface AgencyHomeView extends BaseView {

        void showAgencyHome(AgencyHomeBean result);

        void showHostData(List<HostDataBean> list, boolean isMore);
    }
}
