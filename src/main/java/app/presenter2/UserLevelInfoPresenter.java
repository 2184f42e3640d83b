/*
 * Loads the user's level info from DataManager and shows it. getUserLevelInfo composes the request
 * with RxUtils.observableSchedulers, subscribes a ResponseObserver and hands the subscription to
 * addSubscribe. The observer's callbacks report to mView.
 */
package app.presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.UserLevelBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import base.BasePresenter2;
import app.contract2.UserLevelInfoContract;
import javax.inject.Inject;

public class UserLevelInfoPresenter extends BasePresenter2<UserLevelInfoContract.UserLevelInfoView>
        implements UserLevelInfoContract.UserLevelInfoPresenter {

    /**
     * Same DataManager as given to the super constructor, kept for direct calls.
     */
    public DataManager dataManager;

    @Inject
    public UserLevelInfoPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getUserLevelInfo() {
        addSubscribe(
                dataManager.getUserLevelInfo()
                        .compose(RxUtils.observableSchedulers())
                        .subscribeWith(
                                new ResponseObserver<UserLevelBean>(mView) {
                                    @Override
                                    public void onSuccess(BaseResponse<UserLevelBean> result) throws Exception {
                                        // Passes the UserLevelBean as returned, with no null
                                        // check, to showUserLevelInfo.
                                        mView.showUserLevelInfo(result.getResult());
                                    }

                                    @Override
                                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                        // Only the message is shown; isNetWorkError is not used
                                        // and no loading state is cleared.
                                        mView.showErrorMsg(t.getMessage());
                                    }
                                }
                        )
        );
    }
}
