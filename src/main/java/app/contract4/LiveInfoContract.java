/*
 * Two requests, one keyed by anchor id and one by date, are both answered with a LiveInfoDayBean,
 * through showLiveInfo and showLiveInfoDay respectively.
 */
package app.contract4;

import com.dortarex.media.core.bean.LiveInfoDayBean;
import presenter.BasePresenter;
import app.view.BaseView;

public interface LiveInfoContract {

    interface LiveInfoPresenter extends BasePresenter<LiveInfoView> {

        void getAnchorLiveInfo(String anchorId);

        void getAnchorLiveInfoDay(String date);
    }

    interface LiveInfoView extends BaseView {

        void showLiveInfo(LiveInfoDayBean result);

        void showLiveInfoDay(LiveInfoDayBean result);
    }

}
