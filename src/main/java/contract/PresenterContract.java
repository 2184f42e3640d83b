package contract;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Pairs the family level page view with a presenter that sends no requests.
 */
public interface PresenterContract {
    interface FamilyLevelView extends BaseView {
    }

    interface Presenter extends BasePresenter<FamilyLevelView> {
    }
}
