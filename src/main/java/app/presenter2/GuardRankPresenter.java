/*
 * Loads a guard list for GuardListContract.View2. loadMyGuards requests userWeekRank for the given
 * uid from DataManager, passes it through RxUtils.observableSchedulers and registers it with
 * addSubscribe. The observer forwards either the result or the error message to the view.
 */
package app.presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.MyGuardBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import app.contract2.GuardListContract;
import base.BasePresenter2;
import javax.inject.Inject;

import java.util.List;

public class GuardRankPresenter
        extends BasePresenter2<GuardListContract.View2>
        implements GuardListContract.Presenter {

    public DataManager dataManager;

    @Inject
    public GuardRankPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void loadMyGuards(String uid) {
        // The response carries a bare List of MyGuardBean rather than a ListBean, so there is no
        // paging flag to forward.
        addSubscribe(dataManager.userWeekRank(uid)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<List<MyGuardBean>>(view) {
                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        GuardRankPresenter.this.view.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<MyGuardBean>> response)
                            throws Exception {
                        // getResult goes to showMyGuards unchanged, with no null or empty check in
                        // this presenter.
                        GuardRankPresenter.this.view.showMyGuards(response.getResult());
                    }
                }));
    }
}
