/*
 * Fetches pages of two room gift rankings, the gift rank and the gift receive rank, and hands each
 * page to the same view callbacks. Both requests follow one path: the DataManager observable is
 * composed with the shared scheduler transformer, subscribed with a ResponseObserver bound to the
 * view and registered with addDisposable. The callback does not say which ranking a result belongs
 * to, so the view has to remember which one it asked for.
 */
package app.room.presenter3;

import app.room.contract2.GiftRankContract;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.RankingDataBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import base.BasePresenter2;
import javax.inject.Inject;

public class GiftRankPresenterImpl extends BasePresenter2<GiftRankContract.GiftRankView> implements GiftRankContract.GiftRankPresenter {
    public DataManager dataManager;

    @Inject
    public GiftRankPresenterImpl(DataManager dataManager) {
        super(dataManager); // 调用super传递dataManager
        this.dataManager = dataManager; // 本地持有dataManager
    }
    @Override
    public void getRoomGiftRank(int page, String roomId) {
        addDisposable(dataManager.getRoomGiftRank(page, roomId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<RankingDataBean>(view) {
                    @Override
                    public void onSuccess(BaseResponse<RankingDataBean> response) throws Exception {
                        // The whole RankingDataBean is forwarded, not a list taken out of it, with
                        // the response's more flag alongside.
                        view.onRankingLoaded(response.getResult(), response.isHasmore());
                    }

                    @Override
                    public void onError(Throwable throwable, boolean showMessage) throws Exception {
                        // On failure the message goes to showError first, and then onRankingFailed
                        // is called without details.
                        view.showError(throwable.getMessage());
                        view.onRankingFailed();
                    }
                })
        );
    }

    @Override
    public void getRoomGiftReceiveRank(int page, String roomId) {
        addDisposable(dataManager.getRoomGiftReceiveRank(page, roomId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<RankingDataBean>(view) {
                    @Override
                    public void onSuccess(BaseResponse<RankingDataBean> response) throws Exception {
                        // The receive ranking is delivered in exactly the same shape as the gift
                        // ranking above.
                        view.onRankingLoaded(response.getResult(), response.isHasmore());
                    }

                    @Override
                    public void onError(Throwable throwable, boolean showMessage) throws Exception {
                        view.showError(throwable.getMessage());
                        view.onRankingFailed();
                    }
                })
        );
    }
}
