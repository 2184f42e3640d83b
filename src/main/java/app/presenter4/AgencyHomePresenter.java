/*
 * Loads two kinds of agency data through the injected DataManager and pushes each result to the
 * attached view. Each request method builds an Observable from DataManager and applies the shared
 * RxUtils scheduler transformer. It then subscribes a ResponseObserver bound to mView and
 * registers that observer with addSubscribe. On success the unwrapped result goes to a view
 * method, and on failure the throwable's message goes to showErrorMsg. The two requests share no
 * state beyond the DataManager and view, so they can be issued in either order.
 */
package app.presenter4;

import app.contract4.AgencyHomeContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AgencyHomeBean;
import com.dortarex.media.core.bean.HostDataBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

import java.util.Map;

public class AgencyHomePresenter extends BasePresenter2<AgencyHomeContract.AgencyHomeView> implements AgencyHomeContract.AgencyHomePresenter {

    /**
     * The same instance is also given to the superclass constructor; it is kept here so the
     * request methods can reach DataManager directly.
     */
    public DataManager dataManager;

    @Inject
    public AgencyHomePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getAgencyHome() {
        addSubscribe(this.dataManager.getAgencyHome()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<AgencyHomeBean>(mView) {
            @Override
            public void onError(Throwable throwable, boolean hasNet) throws Exception {
                // Throwable.getMessage() can return null, so the view may receive a null text. The
                // hasNet flag is not consulted.
                AgencyHomePresenter.this.mView.showErrorMsg(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<AgencyHomeBean> response) throws Exception {
                AgencyHomePresenter.this.mView.showAgencyHome(response.getResult());
            }
        }));
    }

    @Override
    public void getHostDate(Map<String, Object> parameters) {
        // The parameters map is forwarded unchanged; this class adds or checks no keys.
        addSubscribe(this.dataManager.getHostDate(parameters)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<HostDataBean>>(mView) {
            @Override
            public void onError(Throwable throwable, boolean hasNet) throws Exception {
                AgencyHomePresenter.this.mView.showErrorMsg(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<ListBean<HostDataBean>> response) throws Exception {
                // The hasmore flag is read from the response envelope, not from the ListBean, and
                // is passed with the list as a separate argument.
                AgencyHomePresenter.this.mView.showHostData(response.getResult().getList(), response.isHasmore());
            }
        }));
    }
}
