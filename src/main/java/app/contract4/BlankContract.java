/*
 * A presenter and view pair that adds no methods beyond the base interfaces.
 */
package app.contract4;

import presenter.BasePresenter;
import app.view.BaseView;

public interface BlankContract {

    interface BlankPresenter extends BasePresenter<BlankView> {

    }

    interface BlankView extends BaseView {

    }

}
