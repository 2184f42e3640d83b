package contract;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Pairs the create-family tab view with a presenter that sends no requests.
 */
public interface NewFamilyContract {
    interface NewFamilyView extends BaseView {
    }

    interface Presenter extends BasePresenter<NewFamilyView> {
    }
}
