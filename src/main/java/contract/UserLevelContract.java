package contract;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Pairs a user level tab view with a presenter that sends no requests.
 */
public interface UserLevelContract {
    interface UserLevelView extends BaseView {
    }

    interface Presenter extends BasePresenter<UserLevelView> {
    }
}
