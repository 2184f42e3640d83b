/*
 * Fetches paged charm and contribution rankings for a room and passes each page to the view. Both
 * requests compose the DataManager observable with the shared scheduler transformer, subscribe a
 * ResponseObserver bound to the view and register the result with addDisposable. Success forwards
 * the unwrapped list and the more flag; failure forwards the exception message to showError.
 */
package app.room.presenter3;

import app.room.contract2.CharmRankingContract;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.ContributionBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import base.BasePresenter2;
import javax.inject.Inject;

public class CharmRankingPresenterImpl extends BasePresenter2<CharmRankingContract.CharmRankingView> implements CharmRankingContract.CharmRankingPresenter {
    /**
     * The same instance given to the superclass, kept here so the request methods can call it
     * directly.
     */
    public DataManager dataManager;
    @Inject
    public CharmRankingPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getListCharmRanking(String roomId, int start, int pageSize) {
        addDisposable(dataManager.getListCharmRanking(roomId, start, pageSize)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<ContributionBean>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<ContributionBean>> baseResponse) throws Exception {

                        // Expects a non-null result; calling getList() on a null result would
                        // throw out of onSuccess.
                        view.onCharmRankingLoaded(baseResponse.getResult().getList(), baseResponse.isHasmore());
                    }

                    @Override
                    public void onError(Throwable e, boolean b) throws Exception {

                        view.showError(e.getMessage());
                    }
                }));
    }

    @Override
    public void getListContributionRanking(String roomId, int start, int pageSize) {
        addDisposable(dataManager.getListContributionRanking(roomId, start, pageSize)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<ContributionBean>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<ContributionBean>> baseResponse) throws Exception {

                        // Contribution pages also arrive through onCharmRankingLoaded, so a view
                        // that uses both requests must remember which one it made last.
                        view.onCharmRankingLoaded(baseResponse.getResult().getList(), baseResponse.isHasmore());
                    }

                    @Override
                    public void onError(Throwable e, boolean b) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }
}
