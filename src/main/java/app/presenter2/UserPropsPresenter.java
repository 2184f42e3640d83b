/*
 * Presenter for a user's props: it loads and caches the user profile, pages through the user's
 * props, and equips or unequips a single prop. Every request goes through DataManager, is composed
 * with RxUtils.observableSchedulers(), observed by a ResponseObserver tied to the view, and
 * registered with addSubscription. loadUserInfo is the only method that writes local state,
 * replacing the LitePal-stored UserInfoDataBean before the view sees it.
 */
package app.presenter2;

import base.BasePresenter2;
import contract.UserPropsContract;
import com.google.gson.Gson;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.MyShopBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;
import org.litepal.LitePal;

public class UserPropsPresenter extends BasePresenter2<UserPropsContract.PropsView> implements UserPropsContract.Presenter {


    public DataManager dataManager;

    @Inject
    public UserPropsPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void loadUserInfo() {
        addSubscription(dataManager.getUserInfo(1).compose(RxUtils.<BaseResponse<UserInfoDataBean>>observableSchedulers())
                .subscribeWith(new ResponseObserver<UserInfoDataBean>(view) {
                    @Override
                    public void onSuccess(BaseResponse<UserInfoDataBean> baseResponse) throws Exception {
                        // Existing UserInfoDataBean rows are deleted before the new one is saved,
                        // so the local table ends up holding the freshly fetched profile instead
                        // of piling up copies.
                        LitePal.deleteAll(UserInfoDataBean.class);
                        UserInfoDataBean result = baseResponse.getResult();
                        // The badge list is serialised to a JSON string with Gson and stored
                        // through setBadgeList before save(), so the database row carries the list
                        // as text; the view then receives the same object that was just saved.
                        result.setBadgeList(new Gson().toJson(baseResponse.getResult().getBadge_list()));
                        result.save();
                        view.onUserInfoLoaded(baseResponse.getResult());
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }

    @Override
    public void getUserPropsList(int page, int pageSize) {
        addSubscription(dataManager.getUserPropsList(page, pageSize).compose(RxUtils.<BaseResponse<ListBean<MyShopBean>>>observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<MyShopBean>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<MyShopBean>> baseResponse) throws Exception {
                        // The more-pages flag comes from the response wrapper's isHasmore, not
                        // from the ListBean.
                        view.onPropsLoaded(baseResponse.getResult().getList(), baseResponse.isHasmore());
                    }

                    // This is the only failure path here that also calls onLoadError. The others
                    // show just the message.
                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());
                        view.onLoadError();
                    }
                }));
    }

    @Override
    public void unUseProps(int propsId) {
        // unUseProps and useProps mirror each other: both call hideLoading first on success and on
        // failure, so the view's loading state is cleared whichever way the request ends.
        addSubscription(dataManager.unUseProps(propsId).compose(RxUtils.<BaseResponse>observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) throws Exception {
                        view.hideLoading();
                        view.onUnsnatchSuccess();
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }
                }));
    }


    @Override
    public void useProps(int propsId) {
        addSubscription(dataManager.useProps(propsId).compose(RxUtils.<BaseResponse>observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) throws Exception {
                        view.hideLoading();
                        view.onUseSuccess();
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }
                }));
    }

}
