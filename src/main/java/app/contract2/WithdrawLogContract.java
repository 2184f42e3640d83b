/*
 * Pairs a view that shows withdraw log entries with a has-more flag with a presenter that loads
 * one page by number.
 */
package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

import com.dortarex.media.core.bean.WithdrawLogBean;

import java.util.List;

public interface WithdrawLogContract {
    interface View2 extends BaseView {

        void showWithdrawLogs(List<WithdrawLogBean> logs, boolean hasmore);
    }

    interface Presenter extends BasePresenter<View2> {

        void getWithdrawLog(int page);
    }
}
