/*
 * Loads one page of WithdrawLogBean entries and hands the list, together with a has-more flag, to
 * the view's showWithdrawLogs. It implements the Presenter and View2 pair of WithdrawLogContract.
 * The request runs through the RxUtils scheduler transformer, and its subscription goes to
 * addSubscription.
 */
package app.presenter2;

import app.contract2.WithdrawLogContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.WithdrawLogBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class WithdrawLogPresenter extends BasePresenter2<WithdrawLogContract.View2> implements WithdrawLogContract.Presenter {

    public DataManager dataManager;
    @Inject
    public WithdrawLogPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getWithdrawLog(int page) {
        // The page value is forwarded unchanged; this class keeps no page counter, so the caller
        // decides which page to ask for next.
        this.addSubscription(this.dataManager.getWithdrawLog(page)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<WithdrawLogBean>>(mView){

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<WithdrawLogBean>> result) throws Exception {
                        // The list is read from the ListBean and the flag from the outer
                        // BaseResponse, so a null result throws before the view is reached.
                        mView.showWithdrawLogs(result.getResult().getList(), result.isHasmore());
                    }
                }));
    }
}
