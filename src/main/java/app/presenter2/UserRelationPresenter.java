/*
 * Presenter for the user-home view that groups loading requests (getUserHome, getSlideListByUid,
 * getIsInRoom) with action requests (addFriendUser, followUser, unFollowUser, unFriendUser,
 * setBanUser, setHandleUserlikes). Every method follows one pattern: call the matching DataManager
 * method, apply the RxUtils scheduler transformer, subscribe a ResponseObserver built with mView,
 * and pass the result to addSubscription. The requests are independent: no method waits for
 * another, and none shares state beyond the view and the DataManager.
 */
package app.presenter2;

import app.contract2.UserHomeContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.SlideBean;
import com.dortarex.media.core.bean.UserHomeBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class UserRelationPresenter extends BasePresenter2<UserHomeContract.UserHomeView>
        implements UserHomeContract.UserHomePresenter {
    public DataManager dataManager;
    @Inject
    public UserRelationPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void addFriendUser(String action) {
        // The action string goes as-is to DataManager.addFriendUser. The observer is untyped, so
        // the response body is never read.
        this.addSubscription(this.dataManager.addFriendUser(action)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(mView){

                    @Override
                    public void onError(Throwable throwable, boolean b) throws Exception {
                        mView.showError(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        // Success is reported through onUnfollowSuccess, and the view decides what
                        // follows.
                        mView.onUnfollowSuccess();
                    }
                }));
    }

    @Override
    public void followUser(int uid) {
        this.addSubscription(this.dataManager.followUser(uid)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(mView){

                    @Override
                    public void onError(Throwable throwable, boolean b) throws Exception {
                        // hideLoading runs before showError, so the view's loading state is
                        // cleared on failure; the success path makes no hideLoading call here.
                        mView.hideLoading();
                        mView.showError(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        mView.onFollowChanged();
                    }
                }));
    }

    @Override
    public void getIsInRoom(int uid) {
        // The int uid is passed unchanged; the InRoombean result travels whole to
        // showInRoomStatus.
        this.addSubscription(this.dataManager.getIsInRoom(uid)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<InRoombean>(mView){

                    @Override
                    public void onError(Throwable throwable, boolean b) throws Exception {
                        mView.showError(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<InRoombean> result) throws Exception {
                        mView.showInRoomStatus(result.getResult());
                    }
                }));
    }

    @Override
    public void getSlideListByUid(int uid) {
        this.addSubscription(this.dataManager.getSlideListByUid(uid)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<SlideBean>>(mView){

                    @Override
                    public void onError(Throwable throwable, boolean b) throws Exception {
                        mView.showError(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<SlideBean>> result) throws Exception {
                        // Only the inner list of the ListBean is passed; no has-more flag is read,
                        // so the view gets no paging information for slides.
                        mView.showSlideList(result.getResult().getList());
                    }
                }));
    }

    @Override
    public void getUserHome(String uid) {
        // Unlike the other id-based methods, this one takes the uid as a String and passes it
        // unchanged to DataManager.getUserHome.
        this.addSubscription(this.dataManager.getUserHome(uid)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<UserHomeBean>(mView){

                    @Override
                    public void onError(Throwable throwable, boolean b) throws Exception {
                        mView.showError(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserHomeBean> result) throws Exception {
                        // The UserHomeBean goes to showUserHome exactly as received.
                        mView.showUserHome(result.getResult());
                    }
                }));
    }

    @Override
    public void setBanUser(int uid) {
        this.addSubscription(this.dataManager.setBanUser(uid)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(mView){
                    @Override
                    public void onError(Throwable throwable, boolean b) throws Exception {
                        mView.showError(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        // On success the server's message is shown through showError; there is no
                        // separate success callback for this action.
                        mView.showError(response.getMsg());
                    }
                }));
    }

    @Override
    public void setHandleUserlikes(String acfollowt) {
        // The acfollowt argument goes unchanged to DataManager.setHandleUserlikes. As in
        // followUser, a failure clears loading before the message is shown.
        this.addSubscription(this.dataManager.setHandleUserlikes(acfollowt)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(mView){

                    @Override
                    public void onError(Throwable throwable, boolean b) throws Exception {
                        mView.hideLoading();
                        mView.showError(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        // On success the server message is shown first, and onFriendRemoved is
                        // called after it.
                        mView.showError(response.getMsg());
                        mView.onFriendRemoved();
                    }
                }));
    }

    @Override
    public void unFollowUser(int uid) {
        this.addSubscription(this.dataManager.unFollowUser(uid)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(mView){

                    @Override
                    public void onError(Throwable throwable, boolean b) throws Exception {
                        mView.hideLoading();
                        mView.showError(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        // Success is reported through onBanUserSuccess, and the response body is
                        // ignored.
                        mView.onBanUserSuccess();
                    }
                }));
    }

    @Override
    public void unFriendUser(String action) {
        // The action string goes to DataManager.unFriendUser. A failure clears loading first, as
        // in the other action methods that call hideLoading.
        this.addSubscription(this.dataManager.unFriendUser(action)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(mView){

                    @Override
                    public void onError(Throwable throwable, boolean b) throws Exception {
                        mView.hideLoading();
                        mView.showError(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        // Success is reported through onFollowSuccess, and the response body is
                        // not read.
                        mView.onFollowSuccess();
                    }
                }));
    }
}
