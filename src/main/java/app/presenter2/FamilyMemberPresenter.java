/*
 * Loads family member data for the FamilyUserContract.View2 screen through two DataManager
 * requests, each wrapped by RxUtils.observableSchedulers and registered with addDisposable.
 * Failures in either request go to showError. loadFamilyUsers calls reviewFamilyMembers and
 * reports only its own arguments back. loadFamilyUserPage fetches a paged ListBean of
 * FamilyUserBean and passes on the list together with the response's hasmore flag.
 */
package app.presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.FamilyUserBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import app.contract2.FamilyUserContract;
import base.BasePresenter2;
import javax.inject.Inject;

public class FamilyMemberPresenter extends BasePresenter2<FamilyUserContract.View2> implements FamilyUserContract.Presenter {
    public DataManager dataManager;

    @Inject
    public FamilyMemberPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * isGag is never sent to the server. It and state are captured by the observer and echoed to
     * showFamilyUserCount on success, so state 1 and isGag 0 come back as (1, 0) whatever the
     * response holds.
     */
    @Override
    public void loadFamilyUsers(final int id, final int page, final int state, final int isGag) {
        addDisposable(this.dataManager.reviewFamilyMembers(id, page, state).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver(this.view) {

            @Override
            public void onError(Throwable ex, boolean unknownError) throws Exception {
                ((FamilyUserContract.View2) FamilyMemberPresenter.this.view).showError(ex.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) throws Exception {
                ((FamilyUserContract.View2) FamilyMemberPresenter.this.view).showFamilyUserCount(state, isGag);
            }
        }));
    }

    /**
     * The list comes from the ListBean result, but the more-pages flag is read from the
     * BaseResponse through isHasmore, not from the ListBean.
     */
    @Override
    public void loadFamilyUserPage(int page, int state) {
        addDisposable(this.dataManager.applyFamilyList(page, state).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<ListBean<FamilyUserBean>>(this.view) {

            @Override
            public void onError(Throwable ex, boolean unknownError) throws Exception {
                ((FamilyUserContract.View2) FamilyMemberPresenter.this.view).showError(ex.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<ListBean<FamilyUserBean>> response) throws Exception {
                ((FamilyUserContract.View2) FamilyMemberPresenter.this.view).showFamilyUsers(response.getResult().getList(), response.isHasmore());
            }
        }));
    }


}
