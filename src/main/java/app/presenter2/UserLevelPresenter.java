/*
 * Loads level rewards and level info for the current user from DataManager and passes each to its
 * own view method. Both methods compose their request with RxUtils.observableSchedulers, subscribe
 * a ResponseObserver and hand the subscription to addSubscribe. The code imposes no order between
 * the two requests, and their callbacks touch separate view methods, so either may be called
 * alone.
 */
package app.presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.UserLevelBean;
import com.dortarex.media.core.bean.UserLevelRewardsBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import base.BasePresenter2;
import app.contract2.UserLevelContract;
import javax.inject.Inject;

public class UserLevelPresenter extends BasePresenter2<UserLevelContract.UserLevelView>
        implements UserLevelContract.UserLevelPresenter {

    /**
     * Same DataManager as given to the super constructor.
     */
    public DataManager dataManager;

    @Inject
    public UserLevelPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getUserLevel() {
        addSubscribe(
                dataManager.getUserLevel()
                        .compose(RxUtils.observableSchedulers())
                        .subscribeWith(
                                new ResponseObserver<UserLevelRewardsBean>(mView) {
                                    @Override
                                    public void onSuccess(BaseResponse<UserLevelRewardsBean> result) throws Exception {
                                        // Only the rewards from the UserLevelRewardsBean reach the
                                        // view.
                                        mView.showUserLevelRewards(result.getResult().getRewards());
                                    }

                                    @Override
                                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                        // Failure only shows the message; the isNetWorkError flag
                                        // is ignored.
                                        mView.showErrorMsg(t.getMessage());
                                    }
                                }
                        )
        );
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
                                        // Uses the same dataManager.getUserLevelInfo call as
                                        // UserLevelInfoPresenter, but reports through
                                        // showUserLevel.
                                        mView.showUserLevel(result.getResult());
                                    }

                                    @Override
                                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                        // Same failure handling as getUserLevel: message only,
                                        // loading untouched.
                                        mView.showErrorMsg(t.getMessage());
                                    }
                                }
                        )
        );
    }
}
