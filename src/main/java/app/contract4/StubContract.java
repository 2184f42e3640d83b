/*
 * A presenter and view pair that declares nothing beyond the base interfaces.
 */
package app.contract4;

import presenter.BasePresenter;
import app.view.BaseView;

public interface StubContract {

    interface StubPresenter extends BasePresenter<StubView> {

    }

    interface StubView extends BaseView {

    }

}
