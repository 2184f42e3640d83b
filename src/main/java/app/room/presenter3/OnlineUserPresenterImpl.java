/*
 * Fetches one page of a room's online users and hands it to the view, using the same observable,
 * scheduler transformer, ResponseObserver and addDisposable path as the other room presenters.
 * Success forwards the list and the more flag; a failure reaches the view twice.
 */
package app.room.presenter3;

import app.room.contract2.OnlineUserContract;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AudienceListBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import base.BasePresenter2;
import javax.inject.Inject;

public class OnlineUserPresenterImpl extends BasePresenter2<OnlineUserContract.OnlineUserView> implements OnlineUserContract.OnlineUserPresenter {
    public DataManager dataManager;

    @Inject
    public OnlineUserPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getOnlineUserList(int page, String roomId) {
        // The data comes from DataManager.getOnlineUserByGift, with page and roomId passed through
        // unchanged.
        addDisposable(dataManager.getOnlineUserByGift(page, roomId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<AudienceListBean>>(view) {

                    @Override
                    public void onSuccess(BaseResponse<ListBean<AudienceListBean>> response) throws Exception {
                        view.onOnlineUsersLoaded(response.getResult().getList(), response.isHasmore());
                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) throws Exception {
                        // A failure first shows the exception message and then calls
                        // onOnlineUsersFailed, which carries no details, so the view should not
                        // expect the cause in the second call.
                        view.showError(throwable.getMessage());
                        view.onOnlineUsersFailed();
                    }
                })
        );
    }
}
