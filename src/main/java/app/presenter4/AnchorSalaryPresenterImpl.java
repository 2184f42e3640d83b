/*
 * Implements the agency salary contract under the anchor-salary name. getAnchorSalary fetches a
 * ListBean of AgencySalaryBean through DataManager, and on success the view receives only the
 * unwrapped list. The subscription passes through the RxUtils transformer and is registered with
 * addDisposable. Failures go to showError with the error message.
 */
package app.presenter4;

import app.contract4.AgencySalaryContract;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AgencySalaryBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import base.BasePresenter2;
import javax.inject.Inject;

public class AnchorSalaryPresenterImpl extends BasePresenter2<AgencySalaryContract.AgencySalaryView> implements AgencySalaryContract.AgencySalaryPresenter {

    public DataManager dataManager;

    @Inject
    public AnchorSalaryPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getAnchorSalary() {
        addDisposable(dataManager.getAnchorSalary()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<AgencySalaryBean>>(view) {
                    @Override
                    public void onFailure(Throwable error, boolean netError) throws Exception {
                        view.showError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<AgencySalaryBean>> response) throws Exception {
                        // The ListBean is unwrapped here, so the view sees a plain List; the
                        // result must be non-null for getList() to be called.
                        view.showAgencySalary(response.getResult().getList());
                    }
                }));
    }
}
