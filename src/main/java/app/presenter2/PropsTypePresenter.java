/*
 * Requests a list of MyPropsTypeBean items for a given type and hands that list to the view. The
 * request goes through the RxUtils scheduler transformer, and its subscription is registered with
 * addSubscription. Failures surface only as the exception message through showError.
 */
package app.presenter2;

import app.contract2.MyPropsContract;
import base.BasePresenter2;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.MyPropsTypeBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import javax.inject.Inject;

public class PropsTypePresenter extends BasePresenter2<MyPropsContract.MyPropsView>
        implements MyPropsContract.MyPropsPresenter {
    public DataManager dataManager;

    @Inject
    public PropsTypePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getPropsType(int type) {
        // The type value is forwarded unchecked to DataManager.getPropsType.
        this.addSubscription(this.dataManager.getPropsType(type)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<MyPropsTypeBean>>(mView){
                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<MyPropsTypeBean>> result) throws Exception {
                        // Only the inner list is passed; unlike the paged presenters, no has-more
                        // flag is read from the response, so the view gets no paging information.
                        mView.showMyProps(result.getResult().getList());
                    }
                }));
    }
}
