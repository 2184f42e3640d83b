/*
 * Drives a family member screen with three requests: it loads pages of members, promotes a member
 * through setFamilyAdmin and removes one through kickOutFamily. Each request is composed with the
 * RxUtils transformer, and the ResponseObserver returned by subscribeWith is registered with
 * addSubscription. Every failure ends in view.showError with the exception message. On success the
 * role and removal calls echo the caller's own arguments back to the view rather than server data.
 */
package app.presenter2;

import app.contract2.FamilyMemberContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.FamilyMemberListBean;
import com.dortarex.media.core.bean.FamilyUserBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class FamilyMemberPresenter2 extends BasePresenter2<FamilyMemberContract.View2> implements FamilyMemberContract.Presenter {
    public DataManager dataManager;

    @Inject
    public FamilyMemberPresenter2(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * id and page are forwarded as given. The response's isHasmore flag travels next to the
     * unwrapped member list in the same showFamilyMemberList call.
     */
    @Override
    public void getFamilyMemberList(int id, int page) {
        addSubscription(dataManager.getFamilyMemberList(id, page)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<FamilyMemberListBean>(view) {
                    @Override
                    public void onSuccess(BaseResponse<FamilyMemberListBean> result) throws Exception {
                        view.showFamilyMemberList(result.getResult(),result.isHasmore());
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }

    /**
     * Only id and userId reach setFamilyAdmin. role, position and bean are never sent; they are
     * returned unchanged to showFamilyMemberUpdated on success. The caller must therefore supply
     * the values the view should apply, for example position 3 for the fourth row in the list.
     */
    @Override
    public void updateFamilyMemberRole(int id, int userId, int role,int position,FamilyUserBean bean) {
        addSubscription(dataManager.setFamilyAdmin(id, userId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onSuccess(BaseResponse result) throws Exception {
                        view.showFamilyMemberUpdated(role, position,bean);
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));

    }

    /**
     * The order flips here: userId goes first to kickOutFamily, then id. count is not sent. On
     * success it is passed unchanged to showFamilyMemberCount, so the caller computes the new
     * total itself: 12 members before a removal means passing 11.
     */
    @Override
    public void updateFamilyMember(int userId, int id,int count) {
        addSubscription(dataManager.kickOutFamily(userId, id)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onSuccess(BaseResponse result) throws Exception {
                        view.showFamilyMemberCount(count);
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }
}
