/*
 * Presenter for the PartyContract view that issues independent DataManager requests and forwards
 * each result to the bound view, reducing every failure to its message. Each request goes through
 * the RxUtils.observableSchedulers transformer and is registered with addSubscribe from
 * BasePresenter2. loadPartyData also replaces the LitePal copy of the user info before showing it.
 */
package app.presenter6;

import com.google.gson.Gson;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.PartyListBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import contract2.PartyContract;
import base.BasePresenter2;
import javax.inject.Inject;

import org.litepal.LitePal;

public class PartyPresenter extends BasePresenter2<PartyContract.View2> implements PartyContract.Presenter{
    public DataManager dataManager;

    @Inject
    public PartyPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }


    @Override
    public void loadPartyData() {
        // Same flow as HomePresenter.loadHomeData: the argument 0 is sent, every stored
        // UserInfoDataBean row is deleted, the returned bean is saved, then it is shown.
        addSubscribe(dataManager.getUserInfo(0)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<UserInfoDataBean>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<UserInfoDataBean> userInfoDataBeanBaseResponse) throws Exception {
                        // Replace the locally cached user info with the fresh copy
                        LitePal.deleteAll(UserInfoDataBean.class);
                        UserInfoDataBean userInfoBean = userInfoDataBeanBaseResponse.getResult();
                        // Serializing the badge list to a JSON string lets it be saved as text on
                        // the bean; a null result throws here, after the delete has already
                        // emptied the table.
                        userInfoBean.setBadgeList(new Gson().toJson(userInfoDataBeanBaseResponse.getResult().getBadge_list()));
                        userInfoBean.save();

                        // The same object that was saved, badge JSON included, goes to the view.
                        mView.showUserInfo(userInfoDataBeanBaseResponse.getResult());
                    }

                    @Override
                    public void onFailure(Throwable e, boolean networkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getIsInRoom(int userId) {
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
    public void getPartyList(int page, String type) {
        // page and type are passed through unchecked; each call is a separate request, so pages
        // requested in quick succession can come back out of order.
        addSubscribe(dataManager.getPartyList(page,type)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<PartyListBean>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<PartyListBean> partyListBeanBaseResponse) throws Exception {
                        mView.showPartyList(partyListBeanBaseResponse.getResult());
                    }

                    @Override
                    public void onFailure(Throwable e, boolean networkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

}
