/*
 * Fetches anchor home data on each getAnthorHome call and hands it to the view. The request runs
 * through DataManager, then the RxUtils scheduler transformer, then a ResponseObserver tied to
 * mView, which is registered via addSubscribe. On success response.getResult() goes to
 * showAnthorHome. On failure the throwable message goes to showErrorMsg.
 */
package app.presenter4;

import app.contract4.AnthorHomeContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.AnthorHome;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class AnchorHomePresenter extends BasePresenter2<AnthorHomeContract.AnthorHomeView> implements AnthorHomeContract.AnthorHomePresenter {
    public DataManager dataManager;

    @Inject
    public AnchorHomePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getAnthorHome() {
        addSubscribe(this.dataManager.getAnthorHome()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<AnthorHome>(mView) {
            @Override
            public void onError(Throwable throwable, boolean hasNet) throws Exception {
                // The hasNet argument is ignored, and getMessage() may be null, so the view must
                // accept a null error text.
                AnchorHomePresenter.this.mView.showErrorMsg(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<AnthorHome> response) throws Exception {
                AnchorHomePresenter.this.mView.showAnthorHome(response.getResult());
            }
        }));
    }
}
