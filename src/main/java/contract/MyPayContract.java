package contract;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Pairs the recharge page view with a presenter that sends no requests.
 */
public interface MyPayContract {
    interface MyPayView extends BaseView {
    }

    interface Presenter extends BasePresenter<MyPayView> {
    }
}
