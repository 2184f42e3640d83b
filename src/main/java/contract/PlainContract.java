package contract;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Pairs the unique-ID grid view with a presenter that sends no requests.
 */
public interface PlainContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
