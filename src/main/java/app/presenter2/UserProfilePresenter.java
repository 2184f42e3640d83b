/*
 * Saves user fields for the UserSaveContract view. saveUser forwards the caller's map to
 * DataManager.saveUser, composes it with the RxUtils transformer and registers the
 * ResponseObserver with addSubscription. A success is reported through onUserSaved and a failure
 * message through showError.
 */
package app.presenter2;

import app.contract2.UserSaveContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import java.util.Map;
import javax.inject.Inject;

public class UserProfilePresenter extends BasePresenter2<UserSaveContract.UserSaveView> implements UserSaveContract.UserSavePresenter {
    public DataManager dataManager;

    @Inject
    public UserProfilePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * The raw Map is sent as given, with no keys added or checked here. The response body is
     * ignored on success; only the fact that the request succeeded reaches the view.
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
