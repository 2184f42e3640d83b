/*
 * Loads the VIP tab list for VipTabContract.VipTabView with one DataManager request, wrapped by
 * RxUtils.observableSchedulers and registered through addDisposable. The whole List of VipTabBean
 * goes to showVipTabs, and failures go to showError.
 */
package app.presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.VipTabBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import app.contract2.VipTabContract;
import java.util.List;
import base.BasePresenter2;
import javax.inject.Inject;

public class VipTabPresenter extends BasePresenter2<VipTabContract.VipTabView> implements VipTabContract.VipTabPresenter {
    public DataManager dataManager;

    @Inject
    public VipTabPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * Takes no arguments or page number, so each call asks for the full list again.
     */
    @Override
    public void getVipTabList() {
        addDisposable(this.dataManager.getVipTabList().compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<List<VipTabBean>>(this.view) {

            @Override
            public void onError(Throwable ex, boolean unknownError) throws Exception {
                ((VipTabContract.VipTabView) VipTabPresenter.this.view).showError(ex.getMessage());
            }

            // The result list is handed over as returned, with no filtering or sorting here.
            @Override
            public void onSuccess(BaseResponse<List<VipTabBean>> response) throws Exception {
                ((VipTabContract.VipTabView) VipTabPresenter.this.view).showVipTabs(response.getResult());
            }
        }));
    }


}
