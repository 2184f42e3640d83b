/*
 * Fetches one page of family rankings for a keyword and shows the list on the
 * FamilyRankingContract view. The request goes through RxUtils.observableSchedulers(), is observed
 * by a ResponseObserver bound to the view, and is registered through addSubscription. Failures
 * reach the view only as the throwable's message via showError.
 */
package app.presenter7;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.FamilyRankingBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import base.BasePresenter2;
import contract.FamilyRankingContract;
import javax.inject.Inject;

public class FamilyRankingPresenter extends BasePresenter2<FamilyRankingContract.FamilyListView> implements FamilyRankingContract.Presenter {
    public DataManager dataManager;

    @Inject
    public FamilyRankingPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * 获取家族排行列表
     */
    @Override
    public void familyRankingList(int page, String keyword) {
        // page and keyword are passed to DataManager unchanged; page numbering and how an empty
        // keyword is handled are decided there.
        addSubscription(this.dataManager.familyRankingList(page,keyword)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<FamilyRankingBean>>(view) {
                    @Override
                    public void onError(Throwable throwable, boolean isNetWorkError) throws Exception {
                        FamilyRankingPresenter.this.view.showError(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<FamilyRankingBean>> o) throws Exception {
                        // Unwraps two levels, the BaseResponse result and then the ListBean list,
                        // and passes the list alone to showRanking.
                        FamilyRankingPresenter.this.view.showRanking(o.getResult().getList());
                    }
                }));
    }

}
