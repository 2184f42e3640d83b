/*
 * Fetches the family task list and the current user's family status through DataManager and passes
 * each result to its own view callback. The two requests are independent: each has its own
 * observer registered through addSubscribe, and nothing here orders them. The view therefore must
 * not assume that showFamilyTasks arrives before showFamilyStatus. Failures of either request go
 * to the same showErrorMsg.
 */
package app.presenter6;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.FamilyStatusBean;
import com.dortarex.media.core.bean.FamilyTaskBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import contract2.FamilyContract;
import javax.inject.Inject;
import base.BasePresenter2;

import java.util.List;

public class FamilyTaskPresenter extends BasePresenter2<FamilyContract.View2> implements FamilyContract.Presenter {

    public DataManager dataManager;

    @Inject
    public FamilyTaskPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getFamilyTaskList() {
        // The list reaches showFamilyTasks exactly as returned, so an empty or null result is the
        // view's to handle.
        addSubscribe(dataManager
                .getFamilyTaskList()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<List<FamilyTaskBean>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<List<FamilyTaskBean>> response) throws Exception {
                        FamilyTaskPresenter.this.mView.showFamilyTasks(response.getResult());
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean authorizationError) throws Exception {
                        FamilyTaskPresenter.this.mView.showErrorMsg(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getMyFamilyStatus() {
        // The result goes to showFamilyStatus unchanged; as with the task list, onFailure ignores
        // the authorization flag.
        addSubscribe(dataManager
                .getMyFamilyStatus()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<FamilyStatusBean>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<FamilyStatusBean> response) throws Exception {
                        FamilyTaskPresenter.this.mView.showFamilyStatus(response.getResult());
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean authorizationError) throws Exception {
                        FamilyTaskPresenter.this.mView.showErrorMsg(throwable.getMessage());
                    }
                }));
    }
}
