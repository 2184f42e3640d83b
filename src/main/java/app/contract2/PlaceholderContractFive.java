/*
 * Pairs an empty view with an empty presenter typed to that same view.
 */
package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

public interface PlaceholderContractFive {
    interface View2 extends BaseView {
    }

    interface Presenter extends BasePresenter<PlaceholderContractFive.View2> {
    }
}
