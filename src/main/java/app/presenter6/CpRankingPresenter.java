/*
 * Fetches the CP ranking for a room and date range from DataManager and hands either the result or
 * the failure message to the attached view. The request goes through
 * RxUtils.observableSchedulers() and is registered with addSubscribe from BasePresenter2, which
 * also supplies the view reference mView.
 */
package app.presenter6;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.CpRankingDataBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import contract2.CpRankingContract;
import javax.inject.Inject;
import base.BasePresenter2;

public class CpRankingPresenter extends BasePresenter2<CpRankingContract.View2> implements CpRankingContract.Presenter {

    /**
     * The same DataManager passed to the base constructor, kept here so the request method can
     * reach it.
     */
    public DataManager dataManager;

    @Inject
    public CpRankingPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getCPRankList(String roomId, String dateRange) {
        // Both strings go to DataManager unchanged; subscribeWith returns the observer itself, and
        // that observer is what addSubscribe receives.
        addSubscribe(dataManager
                .getCPRankList(roomId, dateRange)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<CpRankingDataBean>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<CpRankingDataBean> response) throws Exception {
                        CpRankingPresenter.this.mView.showCpRanking(response.getResult());
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean authorizationError) throws Exception {
                        // The authorization flag is not consulted: every failure goes to
                        // showErrorMsg with the exception message, which may be null and is passed
                        // on as is.
                        CpRankingPresenter.this.mView.showErrorMsg(throwable.getMessage());
                    }
                }));
    }
}
