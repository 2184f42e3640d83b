/*
 * Drives the family room screen. Each public method issues one DataManager request for a family or
 * room id, runs it through the RxUtils.observableSchedulers transformer and registers the
 * resulting observer with addDisposable from BasePresenter2. Results go back to the view held by
 * the base class. Every failure is sent to showError with the exception message, while each
 * success calls a view method specific to that request. The methods share no state beyond the view
 * and DataManager, so they can be called in any order.
 */
package app.presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.FamilyHomeBean;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import app.contract2.FamilyRoomContract;
import base.BasePresenter2;
import javax.inject.Inject;

public class FamilyHomePresenter extends BasePresenter2<FamilyRoomContract.FamilyRoomView> implements FamilyRoomContract.FamilyRoomPresenter {
    public DataManager dataManager;

    @Inject
    public FamilyHomePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * Sends applyJoinFamily for the id. The response body is ignored, and success only triggers
     * onFamilyQuit on the view.
     */
    @Override
    public void getFamilyRoomList(int id) {
        addDisposable(this.dataManager.applyJoinFamily(id).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver(this.view) {

            // The unknownError flag is not consulted, so known and unknown failures are shown the
            // same way.
            @Override
            public void onError(Throwable ex, boolean unknownError) throws Exception {
                ((FamilyRoomContract.FamilyRoomView) FamilyHomePresenter.this.view).showError(ex.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse response) throws Exception {
                ((FamilyRoomContract.FamilyRoomView) FamilyHomePresenter.this.view).onFamilyQuit();
            }
        }));
    }

    /**
     * Asks whether id is in a room and hands the InRoombean result, unchanged, to
     * showInRoomStatus.
     */
    @Override
    public void getIsInRoom(int id) {
        addDisposable(this.dataManager.getIsInRoom(id).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<InRoombean>(this.view) {

            @Override
            public void onError(Throwable ex, boolean unknownError) throws Exception {
                ((FamilyRoomContract.FamilyRoomView) FamilyHomePresenter.this.view).showError(ex.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<InRoombean> response) throws Exception {
                ((FamilyRoomContract.FamilyRoomView) FamilyHomePresenter.this.view).showInRoomStatus(response.getResult());
            }
        }));
    }

    /**
     * Uses the familyHomeDetail request, the same one FamilyInfoPresenter.getFamilyMembers makes,
     * but routes the FamilyHomeBean to showFamilyHome.
     */
    @Override
    public void getFamilyRoomInfo(int id) {
        addDisposable(this.dataManager.familyHomeDetail(id).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<FamilyHomeBean>(this.view) {

            @Override
            public void onError(Throwable ex, boolean unknownError) throws Exception {
                ((FamilyRoomContract.FamilyRoomView) FamilyHomePresenter.this.view).showError(ex.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<FamilyHomeBean> response) throws Exception {
                ((FamilyRoomContract.FamilyRoomView) FamilyHomePresenter.this.view).showFamilyHome(response.getResult());
            }
        }));
    }

    /**
     * Leaving is reported through onFamilyLeft, a different view callback from the onFamilyQuit
     * used by getFamilyRoomList. The response body is not read.
     */
    @Override
    public void quitMyFamily(int familyId) {
        addDisposable(this.dataManager.quitMyFamily(familyId).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver(this.view) {

            @Override
            public void onError(Throwable ex, boolean unknownError) throws Exception {
                ((FamilyRoomContract.FamilyRoomView) FamilyHomePresenter.this.view).showError(ex.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) throws Exception {
                ((FamilyRoomContract.FamilyRoomView) FamilyHomePresenter.this.view).onFamilyLeft();
            }
        }));
    }
}
