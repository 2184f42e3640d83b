/*
 * Saves user fields for the UserProfileSaveContract view. saveUser sends the caller's map through
 * DataManager.saveUser with the RxUtils transformer and registers the ResponseObserver via
 * addSubscription. The view hears onUserSaved on success or showError with the exception message
 * on failure.
 */
package app.presenter2;

import app.contract2.UserProfileSaveContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import java.util.Map;
import javax.inject.Inject;

public class UserSettingPresenter extends BasePresenter2<UserProfileSaveContract.UserProfileSaveView> implements UserProfileSaveContract.UserProfileSavePresenter {
    public DataManager dataManager;

    @Inject
    public UserSettingPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * param goes to the server exactly as built by the caller; nothing is validated or added here.
     * The response payload is not read on success, and the view only learns that the save went
     * through.
     */
    @Override
    public void saveUser(Map param) {
        addSubscription(dataManager.saveUser(param)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onSuccess(BaseResponse result) throws Exception {
                        view.onUserSaved();
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }

}
