package contract;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Pairs the glory page view with a presenter that sends no requests.
 */
public interface GloryContract {
    interface GloryView extends BaseView {
    }

    interface Presenter extends BasePresenter<GloryView> {
    }
}
