/*
 * Fetches report data for the report screen. getReportType() loads the report categories and
 * getUserMeetList() loads a filtered user list with a more-pages flag. Both compose the
 * DataManager observable with RxUtils.observableSchedulers(), subscribe a ResponseObserver bound
 * to the inherited view, and register the subscription through addSubscribe from BasePresenter2.
 * The two requests are independent, so they may run in either order.
 */
package presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.ReportTypeBean;
import com.dortarex.media.core.bean.UserMeetListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import java.util.List;

import contract.ReportContract;
import base.BasePresenter2;
import javax.inject.Inject;

public class ReportPresenterImpl extends BasePresenter2<ReportContract.ReportView> implements ReportContract.ReportPresenter {

    /**
     * This is the same DataManager given to super, kept here for the two requests.
     */
    public DataManager dataManager;

    @Inject
    public ReportPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getReportType() {
        addSubscribe(dataManager.getReportType()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<List<ReportTypeBean>>(view) {
                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ReportTypeBean>> response) throws Exception {
                        // The result is already a plain List, so unlike getUserMeetList no
                        // ListBean unwrapping is needed.
                        view.showReportTypes(response.getResult());
                    }
                }));
    }

    @Override
    public void getUserMeetList(int filter) {
        // filter is passed to DataManager unchanged.
        addSubscribe(dataManager.getUserMeetList(filter)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<UserMeetListBean>>(view) {
                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        // Neither report request hides a loading or refresh indicator on failure;
                        // it only shows the message.
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<UserMeetListBean>> response) throws Exception {
                        // As in the feed lists, the items come from the ListBean result and
                        // hasMore comes from the outer response.
                        view.showUserMeetList(response.getResult().getList(), response.isHasmore());
                    }
                }));
    }
}
