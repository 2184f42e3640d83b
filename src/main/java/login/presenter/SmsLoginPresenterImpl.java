/*
 * Runs the SMS screen's requests through DataManager. login sends eight string fields and returns
 * a LoginDataBean to onLoginSuccess. sendSms forwards curY and the mobile number and calls
 * onSmsSent on success. Both compose RxUtils.observableSchedulers(), subscribe a ResponseObserver
 * tied to the inherited view and register it through addDisposable; failures go to showError.
 */
package login.presenter;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.LoginDataBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import login.contract.SmsLoginContract.SmsLoginPresenter;
import login.contract.SmsLoginContract.SmsLoginView;
import base.BasePresenter2;
import javax.inject.Inject;

public class SmsLoginPresenterImpl extends BasePresenter2<SmsLoginView> implements SmsLoginPresenter {

    /**
     * This is the same DataManager given to super, kept for the request methods.
     */
    public DataManager dataManager;

    @Inject
    public SmsLoginPresenterImpl(DataManager manager) {
        super(manager);
        dataManager = manager;
    }


    @Override
    public void login(String broker, String idCode, String institution, String operateCode, String pwd, String source, String uniqKey, String userType) {
        // The eight arguments pass in the same order they are received. Since all are Strings, the
        // compiler will not catch a swapped pair.
        addDisposable(dataManager.login(broker, idCode, institution, operateCode, pwd, source, uniqKey, userType)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<LoginDataBean>(view) {
                    @Override
                    public void onFailure(Throwable e, boolean flag) throws Exception {
                        // getMessage() can be null for exceptions built without a message, and
                        // that null is passed to showError as is.
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<LoginDataBean> response) throws Exception {
                        view.onLoginSuccess(response.getResult());
                    }
                })
        );
    }

    @Override
    public void sendSms(String curY, String mobile) {
        addDisposable(dataManager.sendSms(curY, mobile)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onFailure(Throwable e, boolean flag) throws Exception {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        view.onSmsSent();
                    }
                }));
    }

    @Override
    public void register(String account, String curY, String introducePid, String mob, String operateCode, String password, String retPassword, String source) {

    }
}
