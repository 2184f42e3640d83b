/*
 * Declares the report screen contract: the presenter fetches report types and a filtered user
 * list, and the view receives them.
 */
package contract;

import com.dortarex.media.core.bean.ReportTypeBean;
import com.dortarex.media.core.bean.UserMeetListBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

public interface ReportContract {
    interface ReportView extends BaseView {
        // 设置举报类型
        void showReportTypes(List<ReportTypeBean> reportTypes);

        /**
         * hasMore is taken from the response flag, not counted from the list.
         */
        void showUserMeetList(List<UserMeetListBean> userMeetList, Boolean hasMore);
    }

    interface ReportPresenter extends BasePresenter<ReportView> {
        void getReportType();

        void getUserMeetList(int filter);
    }
}
