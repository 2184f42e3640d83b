/*
 * Loads one page of collected rooms for CollectRoomContract.CollectRoomView. getCollectRoomList
 * asks DataManager for the page, passes the stream through RxUtils.observableSchedulers and
 * registers the subscription with addSubscribe. The ResponseObserver then calls the view back with
 * either the list and its more-pages flag or the error.
 */
package app.presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.CollectRoomBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import app.contract2.CollectRoomContract;
import base.BasePresenter2;
import javax.inject.Inject;

public class CollectRoomPresenter
        extends BasePresenter2<CollectRoomContract.CollectRoomView>
        implements CollectRoomContract.CollectRoomPresenter {

    /**
     * The same DataManager given to the superclass constructor, kept here so the request method
     * can call it directly.
     */
    public DataManager dataManager;

    @Inject
    public CollectRoomPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getCollectRoomList(int pageNum) {
        addSubscribe(dataManager.getCollectRoomList(pageNum)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<CollectRoomBean>>(view) {
                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        // On failure the view gets the error text first and then
                        // onCollectRoomsEmpty; getMessage can return null, and that is passed on
                        // as is.
                        CollectRoomPresenter.this.view.showError(e.getMessage());
                        CollectRoomPresenter.this.view.onCollectRoomsEmpty();
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<CollectRoomBean>> response) throws Exception {
                        // The more-pages flag comes from isHasmore on the response, so pageNum
                        // plays no part in deciding whether further pages exist.
                        CollectRoomPresenter.this.view
                                .showCollectRooms(response.getResult().getList(), response.isHasmore());
                    }
                }));
    }
}
