/*
 * Fetches a family's level information and hands it to the view. getFamilyLevelInfo asks the
 * DataManager for the data, composes the request with RxUtils.observableSchedulers(), subscribes a
 * ResponseObserver and passes that observer to addSubscription. Both callbacks of the observer
 * report to the view field inherited from BasePresenter2.
 */
package app.presenter2;

import app.contract2.FamilyLevelContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.FamilyLevelInfoBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class FamilyLevelPresenter extends BasePresenter2<FamilyLevelContract.View2> implements FamilyLevelContract.Presenter {
    /**
     * Holds the same DataManager that is passed to the base constructor; the request below reads
     * it from here.
     */
    public DataManager dataManager;

    @Inject
    public FamilyLevelPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * idx is forwarded unchanged. On success only the unwrapped getResult() payload reaches
     * showFamilyLevelInfo. On failure only the exception message reaches showError, and that
     * message can be null for exceptions that carry none.
     */
    @Override
    public void getFamilyLevelInfo(int idx) {
        addSubscription(dataManager.getFamilyLevelInfo(idx)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<FamilyLevelInfoBean>(view) {
                    @Override
                    public void onSuccess(BaseResponse<FamilyLevelInfoBean> result) throws Exception {
                        view.showFamilyLevelInfo(result.getResult());
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }
}
