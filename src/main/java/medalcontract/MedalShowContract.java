package medalcontract;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Pairs the medal detail page view with a presenter that sends no requests.
 */
public interface MedalShowContract {
    interface MedalShowView extends BaseView {
    }

    interface Presenter extends BasePresenter<MedalShowView> {
    }
}
