/*
 * Runs the room search and room-membership requests for RoomSearchContract.RoomSearchView. Both
 * methods take a DataManager observable, apply RxUtils.observableSchedulers, subscribe a
 * ResponseObserver built with the presenter's view, and pass the subscription to addSubscribe from
 * BasePresenter2. A successful response's getResult() goes to showSearchResult or showInRoom,
 * while failures take different view paths depending on the request.
 */
package app.presenter;

import base.BasePresenter2;
import app.contract.RoomSearchContract;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.SearchBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import javax.inject.Inject;

public class RoomSearchPresenterImpl extends BasePresenter2<RoomSearchContract.RoomSearchView> implements RoomSearchContract.RoomSearchPresenter {

    public DataManager dataManager;

    @Inject
    public RoomSearchPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;

    }

    @Override
    public void getSearch(String keyWord, int type) {
        // keyWord and type reach DataManager unchanged; this method does not cancel an earlier
        // search, so each call adds its own subscription.
        addSubscribe(dataManager.getSearch(keyWord, type)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<SearchBean>(view) {
                    @Override
                    public void onSuccess(BaseResponse<SearchBean> response) throws Exception {
                        // The callbacks read the presenter's view field when they run, not the
                        // value handed to the observer's constructor at subscribe time.
                        RoomSearchPresenterImpl.this.view.showSearchResult(response.getResult());
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean isLogin) throws Exception {
                        // A search failure calls showSearchError with no message, whereas a
                        // getIsInRoom failure reaches the generic showError with the throwable's
                        // message, ignoring isLogin.
                        RoomSearchPresenterImpl.this.view.showSearchError();
                    }
                }));
    }

    @Override
    public void getIsInRoom(int roomId) {
        addSubscribe(dataManager.getIsInRoom(roomId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<InRoombean>(view) {
                    @Override
                    public void onSuccess(BaseResponse<InRoombean> response) throws Exception {
                        RoomSearchPresenterImpl.this.view.showInRoom(response.getResult());
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean isLogin) throws Exception {
                        RoomSearchPresenterImpl.this.view.showError(throwable.getMessage());
                    }
                }));
    }
}
