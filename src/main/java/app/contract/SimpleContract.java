/*
 * Pairs a view and a presenter that add no methods to BaseView and BasePresenter.
 */
package app.contract;

import presenter.BasePresenter;
import app.view.BaseView;

public interface SimpleContract {

    interface SimpleView extends BaseView {
    }

    interface SimplePresenter extends BasePresenter<SimpleView> {
    }
}
