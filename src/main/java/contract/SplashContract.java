/*
 * Contract of the splash screen: the presenter refreshes the token, loads the start picture,
 * initializes the app and logs errors, and the view takes each result through the show method of
 * the matching bean type.
 */
package contract;

import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.RefreshTokenBean;
import com.dortarex.media.core.bean.SplashImageBean;

import presenter.BasePresenter;
import app.view.BaseView;

public interface SplashContract {
    interface SplashView extends BaseView {
        void showErrorMsg(String msg);

        void showRefreshToken(RefreshTokenBean refreshToken);

        void showStartPic(SplashImageBean splashImage);

        void showInitApp(InitBean initBean);
    }

    interface Presenter extends BasePresenter<SplashView> {
        void getRefreshToken();

        void getStartPic();

        void indexLogErr(String log_key, String log_value, String log_extra);

        void initApp();
    }
}
