/*
 * Loads one page of the user's report history through DataManager and passes the entries and a
 * more-pages flag to the view. The request is composed with RxUtils.observableSchedulers(),
 * observed by a ResponseObserver on the view, and registered through addSubscription.
 */
package app.presenter2;

import base.BasePresenter2;
import app.contract2.UserReportLogContract;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.UserReportBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class UserReportPresenter extends BasePresenter2<UserReportLogContract.UserReportLogView> implements UserReportLogContract.UserReportLogPresenter {


    public DataManager dataManager;

    @Inject
    public UserReportPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getUserReportLog(int page) {
        // Only a page number is sent; any page size is left to DataManager. On failure only the
        // message is shown, with no loading or list reset on the view.
        addSubscription(dataManager.getUserReportLog(page).compose(RxUtils.<BaseResponse<ListBean<UserReportBean>>>observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<UserReportBean>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<UserReportBean>> baseResponse) throws Exception {
                        view.showUserReportLog(baseResponse.getResult().getList(), baseResponse.isHasmore());

                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }
}
