/*
 * Loads the user's props, refreshes the locally stored user info and buys props, reporting each
 * result to the view. Every method composes a DataManager request with
 * RxUtils.observableSchedulers, subscribes a ResponseObserver and hands the subscription to
 * addSubscribe. getUserInfo alone writes to the LitePal database: it replaces the stored
 * UserInfoDataBean rows with the fresh one before notifying the view. The methods share only
 * dataManager and mView.
 */
package app.presenter2;

import com.google.gson.Gson;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.MyShopBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import org.litepal.LitePal;

import base.BasePresenter2;
import contract.UserInfoPropsContract;
import javax.inject.Inject;

public class UserInfoPropsPresenter extends BasePresenter2<UserInfoPropsContract.View2> implements UserInfoPropsContract.Presenter {

    /**
     * Same DataManager as given to the super constructor.
     */
    public DataManager dataManager;

    @Inject
    public UserInfoPropsPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }


    @Override
    public void getPropsList(int page, int pageSize) {
        addSubscribe(
                dataManager.getPropsList(page, pageSize)
                        .compose(RxUtils.observableSchedulers())
                        .subscribeWith(
                                new ResponseObserver<ListBean<MyShopBean>>(mView) {
                                    @Override
                                    public void onSuccess(BaseResponse<ListBean<MyShopBean>> result) throws Exception {
                                        // Passes the inner list together with the response's
                                        // isHasmore flag.
                                        mView.onPropsLoaded(result.getResult().getList(), result.isHasmore());
                                    }

                                    @Override
                                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                        mView.showErrorMsg(t.getMessage());
                                        // onLoadFailed follows the message, giving the view a
                                        // separate failure signal for the props list.
                                        mView.onLoadFailed();
                                    }
                                }
                        )
        );
    }

    @Override
    public void getUserInfo() {

        addSubscribe(
                dataManager.getUserInfo(0)
                        .compose(RxUtils.observableSchedulers())
                        .subscribeWith(
                                new ResponseObserver<UserInfoDataBean>(mView) {
                                    @Override
                                    public void onSuccess(BaseResponse<UserInfoDataBean> result) throws Exception {
                                        // deleteAll runs before save, so after this callback the
                                        // table holds only the bean just saved rather than one row
                                        // per refresh.
                                        LitePal.deleteAll(UserInfoDataBean.class);
                                        UserInfoDataBean userInfoDataBean = result.getResult();
                                        // The badge list is turned into a JSON string with Gson
                                        // and set on the same bean before save, so the stored row
                                        // carries it in string form.
                                        userInfoDataBean.setBadgeList(new Gson().toJson(result.getResult().getBadge_list()));
                                        userInfoDataBean.save();
                                        // The view is told only after the database write, so
                                        // anything it reads back from LitePal already reflects
                                        // this response.
                                        mView.onUserInfoChanged(result.getResult());
                                    }

                                    @Override
                                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                        mView.showErrorMsg(t.getMessage());
                                    }
                                }
                        )
        );
    }

    @Override
    public void buyProps(int propId, String payType) {
        addSubscribe(
                dataManager.buyProps(propId, payType)
                        .compose(RxUtils.observableSchedulers())
                        .subscribeWith(
                                new ResponseObserver(mView) {
                                    @Override
                                    public void onSuccess(BaseResponse result) throws Exception {
                                        // Success does not hide loading; onPaySuccess has to
                                        // handle that.
                                        mView.onPaySuccess();
                                    }

                                    @Override
                                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                                        // Failure clears loading before showing the message.
                                        mView.hideLoading();
                                        mView.showErrorMsg(t.getMessage());
                                    }
                                }
                        )
        );

    }
}
