/*
 * Presenter for the splash screen. It refreshes the token, loads the start picture, uploads error
 * logs and fetches the app's base configuration. Each of these is a DataManager request registered
 * with addSubscribe and answered through SplashContract.SplashView, and every failure goes to
 * showErrorMsg with the exception message. initApp is the one method that writes storage: it
 * replaces the cached InitBean and its three nested beans in LitePal before passing the result to
 * the view.
 */
package presenter;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.RefreshTokenBean;
import com.dortarex.media.core.bean.SettingBean;
import com.dortarex.media.core.bean.SplashImageBean;
import com.dortarex.media.core.bean.TextChatRoomBean;
import com.dortarex.media.core.bean.ThirdGameBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

import base.BasePresenter2;
import contract.SplashContract;
import javax.inject.Inject;

public class SplashPresenter extends BasePresenter2<SplashContract.SplashView> implements SplashContract.Presenter {
    public DataManager dataManager;

    @Inject
    public SplashPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getRefreshToken() {
        // The RefreshTokenBean is passed to showRefreshToken unchanged; nothing is stored in this
        // method.
        addSubscribe(dataManager.getRefreshToken()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<RefreshTokenBean>(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());

                    }

                    @Override
                    public void onSuccess(BaseResponse<RefreshTokenBean> response) throws Exception {
                        view.showRefreshToken(response.getResult());
                    }
                }));
    }

    @Override
    public void getStartPic() {
        // Fetches the splash image data and hands the SplashImageBean to showStartPic.
        addSubscribe(dataManager.getStartPic()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<SplashImageBean>(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());

                    }

                    @Override
                    public void onSuccess(BaseResponse<SplashImageBean> response) throws Exception {
                        view.showStartPic(response.getResult());
                    }
                }));
    }

    @Override
    public void indexLogErr(String log_key, String log_value, String log_extra) {
        // Error-log upload: a successful send needs no action, and a failed one is shown to the
        // user.
        addSubscribe(dataManager.indexLogErr(log_key, log_value, log_extra)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) throws Exception {

                    }
                }));
    }

    /**
     * 获取app基础信息
     */
    @Override
    public void initApp() {
        addSubscribe(dataManager.initApp()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<InitBean>(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<InitBean> response) throws Exception {
                        // All four tables are cleared first, so the saves below leave one set of
                        // startup data instead of adding a set on every launch.
                        LitePal.deleteAll(InitBean.class);
                        LitePal.deleteAll(TextChatRoomBean.class);
                        LitePal.deleteAll(SettingBean.class);
                        LitePal.deleteAll(ThirdGameBean.class);
                        InitBean initBean = response.getResult();

                        // These locals reuse the bean class names but are typed as LitePalSupport,
                        // which is enough because only save() is called on them.
                        LitePalSupport TextChatRoomBean = initBean.getText_chat_room();
                        LitePalSupport SettingBean = initBean.getSetting();
                        LitePalSupport ThirdGameBean = initBean.getThird_game();
                        // The three nested beans are saved before initBean itself, and the same
                        // response result is then passed to showInitApp.
                        ThirdGameBean.save();
                        TextChatRoomBean.save();
                        SettingBean.save();
                        initBean.save();
                        view.showInitApp(response.getResult());
                    }
                }));

    }

}
