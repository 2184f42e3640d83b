/*
 * Implements the agency info contract by turning each request into a DataManager call. Each call
 * passes through the RxUtils transformer, and the resulting ResponseObserver is handed to
 * addDisposable so the base class keeps the subscription. Successful results go straight to the
 * view held by BasePresenter2, and a failure sends its error message to showError.
 */
package app.presenter4;

import app.contract4.AgencyInfoContract;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AgencyInfoBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import base.BasePresenter2;
import javax.inject.Inject;

public class AgencyInfoPresenterImpl extends BasePresenter2<AgencyInfoContract.AgencyInfoView> implements AgencyInfoContract.AgencyInfoPresenter {

    /**
     * Holds the same DataManager that is passed to super; both request methods read it from this
     * field.
     */
    public DataManager dataManager;

    @Inject
    public AgencyInfoPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void applyAgencyQuit() {
        // The observer is raw because no result is read: onQuitSuccess takes no arguments, so only
        // success or failure matters.
        addDisposable(dataManager.applyAgencyQuit()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onFailure(Throwable error, boolean netError) throws Exception {
                        // Unlike getAgencyInfo, a failed quit hides the loading indicator before
                        // the message is shown.
                        view.hideLoading();
                        view.showError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        view.onQuitSuccess();
                    }
                }));
    }

    @Override
    public void getAgencyInfo() {
        addDisposable(dataManager.getAgencyInfo()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<AgencyInfoBean>(view) {
                    @Override
                    public void onFailure(Throwable error, boolean netError) throws Exception {
                        // No hideLoading call comes first on this path; only the message reaches
                        // the view.
                        view.showError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AgencyInfoBean> response) throws Exception {
                        view.showAgencyInfo(response.getResult());
                    }
                }));
    }
}
