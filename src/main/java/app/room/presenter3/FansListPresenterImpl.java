/*
 * Fetches one page of a room's fans from DataManager and passes it to the view. The observable is
 * composed with the shared scheduler transformer, subscribed with a ResponseObserver bound to the
 * current view, and the subscription is registered with addDisposable. Success forwards the list
 * and the response's more flag; failure forwards the exception message to showError.
 */
package app.room.presenter3;

import app.room.contract2.FansListContract;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.RoomFansBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import base.BasePresenter2;
import javax.inject.Inject;

public class FansListPresenterImpl extends BasePresenter2<FansListContract.FansListView> implements FansListContract.FansListPresenter {
    public DataManager dataManager;

    @Inject
    public FansListPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getFansList(int pageSize, String roomId) {
        addDisposable(dataManager.getFansList(pageSize, roomId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<RoomFansBean>>(view) {

                    @Override
                    public void onSuccess(BaseResponse<ListBean<RoomFansBean>> baseResponse) throws Exception {
                        // Assumes a non-null result; calling getList() on a null result would
                        // throw out of onSuccess.
                        view.onFansLoaded(baseResponse.getResult().getList(),baseResponse.isHasmore());
                    }

                    @Override
                    public void onError(Throwable e, boolean b) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }
}
