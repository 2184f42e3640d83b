/*
 * Performs quick login by calling the eight-argument DataManager.login. A LoginDataBean result
 * goes to onLoginSuccess and an error goes to showError as its message. The subscription is
 * composed with RxUtils.observableSchedulers() and registered through addDisposable from
 * BasePresenter2.
 */
package login.presenter;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.LoginDataBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import login.contract.QuickLoginContract.QuickLoginPresenter;
import login.contract.QuickLoginContract.QuickLoginView;
import base.BasePresenter2;
import javax.inject.Inject;

public class QuickLoginPresenterImpl extends BasePresenter2<QuickLoginView> implements QuickLoginPresenter {

    /**
     * This is the same DataManager handed to super, kept for the login call.
     */
    public DataManager dataManager;

    @Inject
    public QuickLoginPresenterImpl(DataManager manager) {
        super(manager);
        dataManager = manager;
    }


    @Override
    public void quickLogin(String idCode, String institution, String source, String type, String userCode, String code, String institutionCard) {
        // The seven parameters fill the first seven login slots in order, and the eighth is fixed
        // to an empty string. All of them are Strings, so a reordering would still compile.
        addDisposable(dataManager.login(idCode, institution, source, type, userCode, code, institutionCard, "")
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
