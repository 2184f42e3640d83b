/*
 * Loads one page of LikesFromBean entries and passes them to the view. getListLikesFrom requests
 * the page from DataManager, applies the RxUtils scheduler transformer and subscribes a typed
 * ResponseObserver. That subscription is registered with addSubscription.
 */
package app.presenter2;

import app.contract2.LikesFromContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.LikesFromBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class LikesFromPresenter extends BasePresenter2<LikesFromContract.LikesFromView>
        implements LikesFromContract.LikesFromPresenter {
    public DataManager dataManager;
    @Inject
    public LikesFromPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getListLikesFrom(int page) {
        // The page number goes straight to DataManager; this class keeps no page counter, so the
        // caller chooses the next page.
        this.addSubscription(this.dataManager.getListLikesFrom(page)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<LikesFromBean>>(mView){

                    @Override
                    public void onError(Throwable throwable, boolean b) throws Exception {
                        mView.showError(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<LikesFromBean>> result) throws Exception {
                        // The list comes from the result's ListBean, while the more-pages flag
                        // comes from the outer BaseResponse through isHasmore. A null result would
                        // throw here before the view is called.
                        mView.showLikesFrom(result.getResult().getList(), result.isHasmore());
                    }
                }));
    }
}
