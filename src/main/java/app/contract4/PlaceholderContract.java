/*
 * A presenter and view pair with no methods of their own, only those inherited from the base
 * interfaces.
 */
package app.contract4;

import presenter.BasePresenter;
import app.view.BaseView;

public interface PlaceholderContract {

    interface PlaceholderPresenter extends BasePresenter<PlaceholderView> {

    }

    interface PlaceholderView extends BaseView {

    }

}
