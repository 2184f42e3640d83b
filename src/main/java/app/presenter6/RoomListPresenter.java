/*
 * Loads paged room lists (recent, friends, PK and followed) and checks whether a user is in a
 * room, forwarding results to the RoomListContract view. Each of the four list methods passes the
 * page number straight to its DataManager call. All four end in the same showRoomList callback
 * with the inner list and the response's hasmore flag. The view gets no marker of which list a
 * batch belongs to, so it must track what it last requested. Every request uses
 * RxUtils.observableSchedulers() and is registered with addSubscribe, and all failures go to
 * showErrorMsg with the exception message.
 */
package app.presenter6;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import contract2.RoomListContract;
import javax.inject.Inject;
import base.BasePresenter2;

public class RoomListPresenter extends BasePresenter2<RoomListContract.View2> implements RoomListContract.Presenter {

    /**
     * The same instance the base class receives; every request method reads it.
     */
    public DataManager dataManager;

    @Inject
    public RoomListPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getFollowUserRoomList(int page) {
        // The page value is whatever DataManager and the server expect; the presenter neither
        // checks nor adjusts it.
        addSubscribe(dataManager
                .getFollowUserRoomList(page)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<RoomListBean>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<RoomListBean>> response) throws Exception {
                        // hasMore is read from the BaseResponse itself, not from the ListBean,
                        // while the rows come from response.getResult().getList(). A view paging
                        // forward can use the flag to decide whether to ask for the next page.
                        RoomListPresenter.this.mView.showRoomList(response.getResult().getList(), response.isHasmore());
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean authorizationError) throws Exception {
                        RoomListPresenter.this.mView.showErrorMsg(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getFriedsUserRoomList(int page) {
        // Same flow as getFollowUserRoomList but with the friends call. Results land in the same
        // showRoomList, so responses to overlapping requests for different lists can interleave in
        // the view.
        addSubscribe(dataManager
                .getFriedsUserRoomList(page)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<RoomListBean>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<RoomListBean>> response) throws Exception {
                        RoomListPresenter.this.mView.showRoomList(response.getResult().getList(), response.isHasmore());
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean authorizationError) throws Exception {
                        RoomListPresenter.this.mView.showErrorMsg(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getIsInRoom(int userId) {
        // A single lookup by user id; the result goes to showInRoom rather than to the list
        // callback.
        addSubscribe(dataManager
                .getIsInRoom(userId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<InRoombean>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<InRoombean> response) throws Exception {
                        RoomListPresenter.this.mView.showInRoom(response.getResult());
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean authorizationError) throws Exception {
                        RoomListPresenter.this.mView.showErrorMsg(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getPkList(int page) {
        // Same page-in, list-and-hasmore-out flow as the other list methods, for PK rooms.
        addSubscribe(dataManager
                .getPkList(page)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<RoomListBean>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<RoomListBean>> response) throws Exception {
                        RoomListPresenter.this.mView.showRoomList(response.getResult().getList(), response.isHasmore());
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean authorizationError) throws Exception {
                        RoomListPresenter.this.mView.showErrorMsg(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getRecentRoomList(int page) {
        // Recent rooms, with the same page and hasmore handling.
        addSubscribe(dataManager
                .getRecentRoomList(page)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<RoomListBean>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<RoomListBean>> response) throws Exception {
                        RoomListPresenter.this.mView.showRoomList(response.getResult().getList(), response.isHasmore());
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean authorizationError) throws Exception {
                        RoomListPresenter.this.mView.showErrorMsg(throwable.getMessage());
                    }
                }));
    }
}
