/*
 * Two date-range requests share one result type: getAnchorDayLivelog answers through showDayLog
 * and getDaySalaryLog through showDaySalaryLog, both with an AnchorDayLivelogBean.
 */
package app.contract4;

import com.dortarex.media.core.bean.AnchorDayLivelogBean;
import presenter.BasePresenter;
import app.view.BaseView;

public interface AnchorDayLogContract {

    interface AnchorDayLogPresenter extends BasePresenter<AnchorDayLogView> {

        /**
         * Dates are plain strings; no format is enforced at this level.
         */
        void getAnchorDayLivelog(String startDate, String endDate);

        void getDaySalaryLog(String startDate, String endDate);
    }

    interface AnchorDayLogView extends BaseView {

        void showDayLog(AnchorDayLivelogBean result);

        void showDaySalaryLog(AnchorDayLivelogBean result);
    }

}
