/*
 * A single date-range request, loadLiveLog, whose AnchorDayLivelogBean result is delivered through
 * showLiveLog; the same bean type also serves the day-log contract.
 */
package app.contract4;

import com.dortarex.media.core.bean.AnchorDayLivelogBean;
import presenter.BasePresenter;
import app.view.BaseView;

public interface AnchorLiveLogContract {

    interface AnchorLiveLogPresenter extends BasePresenter<AnchorLiveLogView> {

        void loadLiveLog(String startDate, String endDate);
    }

    interface AnchorLiveLogView extends BaseView {

        void showLiveLog(AnchorDayLivelogBean result);
    }

}
