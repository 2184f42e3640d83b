/*
 * Issues two independent DataManager requests, one for the MyRoomIdBean record and one for the
 * SignTaskbean, and forwards each result to its own view method. Both go through the
 * RxUtils.observableSchedulers transformer and addSubscribe, and any failure shows only the
 * throwable's message.
 */
package app.presenter6;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.MyRoomIdBean;
import com.dortarex.media.core.bean.SignTaskbean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import contract2.SignTaskContract;
import base.BasePresenter2;
import javax.inject.Inject;

public class SignTaskPresenter extends BasePresenter2<SignTaskContract.View2> implements SignTaskContract.Presenter {
    public DataManager dataManager;

    @Inject
    public SignTaskPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }


    @Override
    public void getMyRoomId() {
        // Same request and handling as MyRoomPresenter.getMyRoomId, but delivered to this
        // presenter's view.
        addSubscribe(dataManager.getMyRoomId()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<MyRoomIdBean>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<MyRoomIdBean> myRoomIdBean) throws Exception {
                        mView.showMyRoomId(myRoomIdBean.getResult());
                    }

                    @Override
                    public void onFailure(Throwable e, boolean networkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getSignTask() {
        // No arguments are sent; the unwrapped SignTaskbean goes to showSignTask, and nothing
        // orders this call relative to getMyRoomId.
        addSubscribe(dataManager.getSignTask()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<SignTaskbean>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<SignTaskbean> signTaskbeanBaseResponse) throws Exception {
                        mView.showSignTask(signTaskbeanBaseResponse.getResult());
                    }

                    @Override
                    public void onFailure(Throwable e, boolean networkError) throws Exception {
                        // Both values of the networkError flag lead to this same call.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
