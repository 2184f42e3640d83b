/*
 * Declares a presenter and view pair with nothing beyond BasePresenter and BaseView.
 */
package app.contract4;

import presenter.BasePresenter;
import app.view.BaseView;

public interface EmptyContract {

    interface EmptyPresenter extends BasePresenter<EmptyView> {

    }

    interface EmptyView extends BaseView {

    }

}
