/*
 * Drives the HomeContract view: each public method starts one DataManager request, runs it through
 * the RxUtils.observableSchedulers transformer, and hands the result to the view through a
 * ResponseObserver built on mView. Every subscription is passed to addSubscribe from
 * BasePresenter2, and no method waits on another, so several requests can be in flight at once and
 * their callbacks can arrive in any order. The user-info request also rewrites the local LitePal
 * copy of the user before the view sees it, and every failure path shows only the throwable's
 * message.
 */
package app.presenter6;

import com.google.gson.Gson;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.BannerDataBean;
import com.dortarex.media.core.bean.HotListBean;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import contract2.HomeContract;
import base.BasePresenter2;
import javax.inject.Inject;

import org.litepal.LitePal;

public class HomePresenter extends BasePresenter2<HomeContract.View2> implements HomeContract.Presenter {
    public DataManager dataManager;

    @Inject
    public HomePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }


    @Override
    public void loadHomeData() {
        // Requests user info with the argument 0; on success the returned record replaces every
        // stored UserInfoDataBean row.
        addSubscribe(dataManager.getUserInfo(0)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<UserInfoDataBean>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<UserInfoDataBean> userInfoDataBeanBaseResponse) throws Exception {
                        // Replace the locally cached user info with the fresh copy
                        LitePal.deleteAll(UserInfoDataBean.class);
                        // If getResult() is null, the next line throws after deleteAll has already
                        // run, so the table is left empty and showUserInfo is never reached.
                        UserInfoDataBean userInfoBean = userInfoDataBeanBaseResponse.getResult();
                        // Gson turns the badge list into a JSON string set on the same bean, so
                        // save() stores it as text; the delete has to come first or the old rows
                        // would stay beside this one.
                        userInfoBean.setBadgeList(new Gson().toJson(userInfoDataBeanBaseResponse.getResult().getBadge_list()));
                        userInfoBean.save();

                        // The view receives the very object that was just saved, which now carries
                        // the badge JSON string.
                        mView.showUserInfo(userInfoDataBeanBaseResponse.getResult());
                    }

                    @Override
                    public void onFailure(Throwable e, boolean networkError) throws Exception {
                        // Only the message reaches the view; both values of networkError lead to
                        // the same call, and getMessage() can be null for some throwables.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getHotList(int liveType, String countryCode) {
        // liveType and countryCode go to the data layer unchanged, and the whole HotListBean
        // result goes to showHotList.
        this.addSubscribe(dataManager.getHotList(liveType, countryCode)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<HotListBean>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<HotListBean> data) throws Exception {
                        mView.showHotList(data.getResult());
                    }

                    @Override
                    public void onFailure(Throwable e, boolean networkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getIsInRoom(int userId) {
        // Requests the in-room data for userId and passes the InRoombean result straight to
        // showInRoom.
        this.addSubscribe(dataManager.getIsInRoom(userId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<InRoombean>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<InRoombean> data) throws Exception {
                        mView.showInRoom(data.getResult());
                    }

                    @Override
                    public void onFailure(Throwable e, boolean networkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getRoomCodeOnlineList() {
        // Unwraps the ListBean so the view receives the plain list of country code entries instead
        // of the wrapper.
        this.addSubscribe(dataManager.getRoomCodeOnlineList()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<HotListBean.CountrycodelistDTO>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<HotListBean.CountrycodelistDTO>> data) throws Exception {
                        mView.showCountryCodes(data.getResult().getList());
                    }

                    @Override
                    public void onFailure(Throwable e, boolean networkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }


    @Override
    public void loadUserInfo() {
        // Fetches the home slides, not user info, and passes their unwrapped banner list to
        // showBanners.
        addSubscribe(dataManager.getHomeSlide()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<BannerDataBean>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<BannerDataBean>> bannerDataBeanListBaseResponse) throws Exception {
                        mView.showBanners(bannerDataBeanListBaseResponse.getResult().getList());
                    }

                    @Override
                    public void onFailure(Throwable e, boolean networkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
