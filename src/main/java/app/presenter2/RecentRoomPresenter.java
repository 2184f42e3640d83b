/*
 * Handles the recent rooms list. getRecentRoomList fetches one page and clearRecentRoomList
 * empties the list, each through a DataManager request wrapped by RxUtils.observableSchedulers and
 * registered with addDisposable. Page results are converted from RoomListBean to CollectRoomBean
 * before they reach the view.
 */
package app.presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.CollectRoomBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import app.contract2.RecentRoomContract;
import base.BasePresenter2;
import javax.inject.Inject;

public class RecentRoomPresenter extends BasePresenter2<RecentRoomContract.RecentRoomView> implements RecentRoomContract.RecentRoomPresenter {
    public DataManager dataManager;

    @Inject
    public RecentRoomPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * The response body is unused. Success only calls onRecentRoomsCleared, and no new list is
     * sent to the view here.
     */
    @Override
    public void clearRecentRoomList() {
        addDisposable(this.dataManager.clearRecentRoomList().compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver(this.view) {

            @Override
            public void onError(Throwable ex, boolean unknownError) throws Exception {
                ((RecentRoomContract.RecentRoomView) RecentRoomPresenter.this.view).showError(ex.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse response) throws Exception {
                ((RecentRoomContract.RecentRoomView) RecentRoomPresenter.this.view).onRecentRoomsCleared();
            }
        }));
    }

    /**
     * page is passed straight to DataManager. This presenter keeps no paging state and does no
     * range check.
     */
    @Override
    public void getRecentRoomList(int page) {
        addDisposable(this.dataManager.getRecentRoomList(page).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<ListBean<RoomListBean>>(this.view) {

            // A failure reaches the view twice: first showError with the message, then
            // onRecentRoomsError.
            @Override
            public void onError(Throwable ex, boolean unknownError) throws Exception {
                ((RecentRoomContract.RecentRoomView) RecentRoomPresenter.this.view).showError(ex.getMessage());
                ((RecentRoomContract.RecentRoomView) RecentRoomPresenter.this.view).onRecentRoomsError();
            }

            // CollectRoomBean.fromRooms converts the RoomListBean list, and hasmore comes from the
            // BaseResponse rather than the ListBean.
            @Override
            public void onSuccess(BaseResponse<ListBean<RoomListBean>> response) throws Exception {
                ((RecentRoomContract.RecentRoomView) RecentRoomPresenter.this.view).showRecentRooms(CollectRoomBean.fromRooms(response.getResult().getList()), response.isHasmore());
            }
        }));
    }


}
