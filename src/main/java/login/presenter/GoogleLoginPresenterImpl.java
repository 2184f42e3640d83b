/*
 * Forwards a Google sign-in to DataManager.googleLogin and reports back to the view. The nine
 * arguments pass through in the same order, the stream is composed with
 * RxUtils.observableSchedulers(), and the subscribed ResponseObserver is registered through
 * addDisposable. A LoginDataBean result goes to onLoginSuccess and an error message goes to
 * showError.
 */
package login.presenter;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.LoginDataBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import login.contract.GoogleLoginContract.GoogleLoginPresenter;
import login.contract.GoogleLoginContract.GoogleLoginView;
import base.BasePresenter2;
import javax.inject.Inject;

public class GoogleLoginPresenterImpl extends BasePresenter2<GoogleLoginView>  implements GoogleLoginPresenter {
    /**
     * This is the same DataManager given to super, held so googleLogin can call it.
     */
    public DataManager dataManager;

    @Inject
    public GoogleLoginPresenterImpl(DataManager manager) {
        super(manager);
        dataManager = manager;
    }

    @Override
    public void googleLogin(String accountType, String operateType, String operateSecret, String openid, String refresh_token, String phone, String identifyCode, String vipCode, String source) {
        // refresh_token sits fifth in both signatures. Keep the two orders matched when editing,
        // because all nine parameters are Strings and a swap would still compile.
        addDisposable(dataManager.googleLogin(accountType, operateType, operateSecret, openid, refresh_token, phone, identifyCode, vipCode, source)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<LoginDataBean>(view) {
                    @Override
                    public void onFailure(Throwable e, boolean flag) throws Exception {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<LoginDataBean> response) throws Exception {
                        view.onLoginSuccess(response.getResult());
                    }
                })
        );
    }
}
