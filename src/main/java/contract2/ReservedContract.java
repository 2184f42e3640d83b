/*
 * An empty contract: a view and a presenter typed to it, with no methods of their own.
 */
package contract2;

import presenter.BasePresenter;
import app.view.BaseView;

public interface ReservedContract {

    interface View2 extends BaseView {

    }

    interface Presenter extends BasePresenter<View2> {

    }
}
