package contract;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Pairs the space info view with a presenter that sends no requests.
 */
public interface SimpleContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
