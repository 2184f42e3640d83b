/*
 * Supplies a room screen with the user's own room id and with pages of collected and recent rooms,
 * each fetched from DataManager. Every request is composed with the RxUtils transformer, and its
 * ResponseObserver is registered through addSubscription. Both list requests unwrap
 * ListBean.getList() before handing the results to the view. All three requests route failures to
 * showError with the exception message.
 */
package app.presenter2;

import app.contract2.MyRoomContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.CollectRoomBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.MyRoomIdBean;
import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class RoomListPresenter extends BasePresenter2<MyRoomContract.MyRoomView> implements MyRoomContract.MyRoomPresenter {
    public DataManager dataManager;

    @Inject
    public RoomListPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * Takes no arguments. The MyRoomIdBean result is passed to showMyRoomId exactly as returned,
     * without any checks.
     */
    @Override
    public void getMyRoomId() {
        addSubscription(dataManager.getMyRoomId()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<MyRoomIdBean>(view) {
                    @Override
                    public void onSuccess(BaseResponse<MyRoomIdBean> result) throws Exception {
                        view.showMyRoomId(result.getResult());
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }

    /**
     * pageIdx is passed straight through. The collected-room page is delivered to showRecentRooms.
     * getResult() is dereferenced without a null check, so a response that lacks a result throws
     * inside onSuccess.
     */
    @Override
    public void getCollectRoomList(int pageIdx) {
        addSubscription(dataManager.getCollectRoomList(pageIdx)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<CollectRoomBean>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<CollectRoomBean>> result) throws Exception {
                        view.showRecentRooms(result.getResult().getList());
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }

    /**
     * The RoomListBean entries are not passed on as they are. CollectRoomBean.fromRooms converts
     * the page into CollectRoomBean objects, so both list requests end up giving the view
     * CollectRoomBean lists.
     */
    @Override
    public void getRecentRoomList(int pageIdx) {
        addSubscription(dataManager.getRecentRoomList(pageIdx)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<RoomListBean>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<RoomListBean>> result) throws Exception {
                        // the names are crossed as for the collected rooms: this one fills the recent list
                        view.showCollectRooms(CollectRoomBean.fromRooms(result.getResult().getList()));
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }
}
