package contract;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Pairs the likes page view with a presenter that sends no requests.
 */
public interface LikeFriendsContract {
    interface LikeFriendsView extends BaseView {
    }

    interface Presenter extends BasePresenter<LikeFriendsView> {
    }
}
