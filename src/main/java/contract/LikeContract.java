package contract;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Pairs the like-value page view with a presenter that sends no requests.
 */
public interface LikeContract {
    interface LikeView extends BaseView {
    }

    interface Presenter extends BasePresenter<LikeView> {
    }
}
