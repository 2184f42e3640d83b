package medalcontract;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Pairs the medal ranking view with a presenter that sends no requests.
 */
public interface MedalContract {
    interface View2 extends BaseView {
    }

    interface Presenter extends BasePresenter<View2> {
    }
}
