/*
 * Fetches one page of a user's gift wall for GiftWallContract.GiftWallView. getGiftWall hands
 * pageNum and userId to DataManager, passes the stream through RxUtils.observableSchedulers and
 * registers it with addSubscribe. The observer then shows either the list or the error text.
 */
package app.presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.GiftWallBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import app.contract2.GiftWallContract;
import base.BasePresenter2;
import javax.inject.Inject;

public class GiftWallPresenter
        extends BasePresenter2<GiftWallContract.GiftWallView>
        implements GiftWallContract.GiftWallPresenter {

    public DataManager dataManager;

    @Inject
    public GiftWallPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getGiftWall(int pageNum, String userId) {
        addSubscribe(dataManager.getGiftWall(pageNum, userId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<GiftWallBean>>(view) {
                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        // A failure only shows the error text here; unlike CollectRoomPresenter,
                        // no empty-state callback follows it.
                        GiftWallPresenter.this.view.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<GiftWallBean>> response) throws Exception {
                        // Only the list is passed on, so any more-pages flag in the response never
                        // reaches the view from this presenter.
                        GiftWallPresenter.this.view.showGiftWall(response.getResult().getList());
                    }
                }));
    }
}
