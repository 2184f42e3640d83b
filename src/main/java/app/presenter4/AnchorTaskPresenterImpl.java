/*
 * Fetches the anchor task rank through DataManager, passes the request through the RxUtils
 * transformer, and registers the ResponseObserver with addDisposable. On success the
 * AnchorTaskBean goes unchanged to showTaskRank, and on failure the error message goes to
 * showError.
 */
package app.presenter4;

import app.contract4.AnchorTaskContract;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AnchorTaskBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import base.BasePresenter2;
import javax.inject.Inject;

public class AnchorTaskPresenterImpl extends BasePresenter2<AnchorTaskContract.AnchorTaskView> implements AnchorTaskContract.AnchorTaskPresenter {

    /**
     * Holds the DataManager that is also passed to super; getAnchorTaskRank reads it from here.
     */
    public DataManager dataManager;

    @Inject
    public AnchorTaskPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getAnchorTaskRank() {
        addDisposable(dataManager.getAnchorTaskRank()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<AnchorTaskBean>(view) {
                    @Override
                    public void onFailure(Throwable error, boolean netError) throws Exception {
                        // Unlike the quit and invite calls, this path calls no hideLoading before
                        // the error is shown.
                        view.showError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AnchorTaskBean> response) throws Exception {
                        view.showTaskRank(response.getResult());
                    }
                }));
    }
}
