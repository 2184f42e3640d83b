/*
 * An empty contract: a view and a presenter typed to it, with nothing more.
 */
package contract2;

import presenter.BasePresenter;
import app.view.BaseView;

public interface BlankContract {

    interface View2 extends BaseView {

    }

    interface Presenter extends BasePresenter<View2> {

    }
}
