/*
 * Fetches the prop types for a given status through DataManager and hands the unwrapped list to
 * the view. The request is scheduled with RxUtils.observableSchedulers(), observed by a
 * ResponseObserver bound to the view, and registered through addSubscription.
 */
package app.presenter2;

import base.BasePresenter2;
import app.contract2.PropsTypeContract;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.MyPropsTypeBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class PropsTypePresenter2 extends BasePresenter2<PropsTypeContract.PropsTypeView> implements PropsTypeContract.PropsTypePresenter {

    public DataManager dataManager;

    @Inject
    public PropsTypePresenter2(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getPropsType(int status) {
        // status is forwarded as is. On success only getResult().getList() reaches the view, so
        // any paging data in the response is dropped; failure shows the message without touching
        // loading state.
        addSubscription(dataManager.getPropsType(status).compose(RxUtils.<BaseResponse<ListBean<MyPropsTypeBean>>>observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<MyPropsTypeBean>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<MyPropsTypeBean>> baseResponse) throws Exception {
                        view.showPropsTypes(baseResponse.getResult().getList());
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }
}
