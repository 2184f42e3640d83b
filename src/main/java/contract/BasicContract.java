package contract;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Pairs the silver coin view with a presenter that sends no requests.
 */
public interface BasicContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
