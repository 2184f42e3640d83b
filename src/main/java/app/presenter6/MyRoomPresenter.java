/*
 * Fetches the MyRoomIdBean record through DataManager.getMyRoomId and shows it on the bound view,
 * or shows the error message on failure. The subscription runs through the
 * RxUtils.observableSchedulers transformer and is registered with addSubscribe from
 * BasePresenter2.
 */
package app.presenter6;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.MyRoomIdBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import app.contract.MyRoomIdContract;
import base.BasePresenter2;
import javax.inject.Inject;

public class MyRoomPresenter extends BasePresenter2<MyRoomIdContract.MyRoomIdView> implements MyRoomIdContract.MyRoomIdPresenter {
    public DataManager dataManager;

    @Inject
    public MyRoomPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getMyRoomId() {
        this.addSubscribe(dataManager.getMyRoomId()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<MyRoomIdBean>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<MyRoomIdBean> myRoomIdBeanBaseResponse) throws Exception {
                        // The BaseResponse wrapper is dropped: only its result reaches
                        // showMyRoomId, and a null result is passed on as null.
                        mView.showMyRoomId(myRoomIdBeanBaseResponse.getResult());
                    }

                    @Override
                    public void onFailure(Throwable e, boolean networkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
