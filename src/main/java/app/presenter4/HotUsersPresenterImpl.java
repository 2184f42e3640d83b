/*
 * Requests hot users through DataManager using the string it is given, unwraps the ListBean
 * result, and passes the UserProfile list to showHotUsers. The subscription goes through the
 * RxUtils transformer and is registered with addDisposable. Failures send the error message to
 * showError.
 */
package app.presenter4;

import app.contract4.HotUsersContract;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.UserProfile;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import base.BasePresenter2;
import javax.inject.Inject;

public class HotUsersPresenterImpl extends BasePresenter2<HotUsersContract.HotUsersView> implements HotUsersContract.HotUsersPresenter {

    public DataManager dataManager;

    @Inject
    public HotUsersPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getHotUsers(String nextId) {
        addDisposable(dataManager.getHotUsers(nextId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<UserProfile>>(view) {
                    @Override
                    public void onFailure(Throwable error, boolean netError) throws Exception {
                        view.showError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<UserProfile>> response) throws Exception {
                        // The view receives the bare list; the ListBean wrapper must be non-null
                        // for getList() to be called.
                        view.showHotUsers(response.getResult().getList());
                    }
                }));
    }
}
