/*
 * Pairs a view told when an email is sent or the trade password changes with a presenter that
 * sends either request.
 */
package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface TradePasswordContract {
    interface View2 extends BaseView {
        void onEmailSent();

        void onTradePwdChanged();
    }

    interface Presenter extends BasePresenter<TradePasswordContract.View2> {
        void changeTradePwd(Map<String, Object> map);
        void sendEmail(int type);
    }
}
