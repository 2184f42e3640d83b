/*
 * Handles VIP purchase, lookup and gifting for VipContract.VipView. Each method sends one
 * DataManager request through the RxUtils.observableSchedulers transformer and registers its
 * observer with addDisposable. buyVip and sendToVip report results the same way: showBuyVipSuccess
 * on success, and on failure showError followed by onRequestFinished. getVipInfo differs in that a
 * failure calls only showError, with no onRequestFinished.
 */
package app.presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.VipTabBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import base.BasePresenter2;
import app.contract.VipContract;
import javax.inject.Inject;

public class VipPresenter extends BasePresenter2<VipContract.VipView> implements VipContract.VipPresenter {
    public DataManager dataManager;

    @Inject
    public VipPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * vipId is the only value sent; unlike sendToVip, no user id is passed.
     */
    @Override
    public void buyVip(int vipId) {
        // The purchase response body is ignored. Only showBuyVipSuccess tells the view that the
        // purchase went through.
        addDisposable(this.dataManager.buyVip(vipId).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver(this.view) {

            // A failed purchase is reported twice: first the message through showError, then
            // onRequestFinished.
            @Override
            public void onError(Throwable ex, boolean unknownError) throws Exception {
                ((VipContract.VipView) VipPresenter.this.view).showError(ex.getMessage());
                ((VipContract.VipView) VipPresenter.this.view).onRequestFinished();
            }

            // Success does not call onRequestFinished; only the failure path does.
            @Override
            public void onSuccess(BaseResponse baseResponse) throws Exception {
                ((VipContract.VipView) VipPresenter.this.view).showBuyVipSuccess();
            }
        }));
    }

    /**
     * Receives a single VipTabBean for vipId, the same bean type VipTabPresenter receives as a
     * list, and passes it unchanged to showVipInfo.
     */
    @Override
    public void getVipInfo(int vipId) {
        addDisposable(this.dataManager.getVipInfo(vipId).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<VipTabBean>(this.view) {

            @Override
            public void onError(Throwable ex, boolean unknownError) throws Exception {
                ((VipContract.VipView) VipPresenter.this.view).showError(ex.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<VipTabBean> response) throws Exception {
                ((VipContract.VipView) VipPresenter.this.view).showVipInfo(response.getResult());
            }
        }));
    }

    /**
     * The arguments arrive as (vipId, userId) and are reordered for the call, so sendToVip(3, 42)
     * requests dataManager.sendToVip(42, 3).
     */
    @Override
    public void sendToVip(int vipId, int userId) {
        // DataManager.sendToVip takes the receiver first (touid, vip_id). Success and failure are
        // reported like buyVip.
        addDisposable(this.dataManager.sendToVip(userId, vipId).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver(this.view) {

            @Override
            public void onError(Throwable ex, boolean unknownError) throws Exception {
                ((VipContract.VipView) VipPresenter.this.view).showError(ex.getMessage());
                ((VipContract.VipView) VipPresenter.this.view).onRequestFinished();
            }

            // Gifting success reuses showBuyVipSuccess, so the callback alone does not tell the
            // view whether it was a gift or a purchase.
            @Override
            public void onSuccess(BaseResponse baseResponse) throws Exception {
                ((VipContract.VipView) VipPresenter.this.view).showBuyVipSuccess();
            }
        }));
    }
}
