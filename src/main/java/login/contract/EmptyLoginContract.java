/*
 * Declares a view and presenter pair with no operations beyond their base interfaces.
 */
package login.contract;

import presenter.BasePresenter;
import app.view.BaseView;

public interface EmptyLoginContract {
    interface EmptyLoginView extends BaseView {}
    interface EmptyLoginPresenter extends BasePresenter<EmptyLoginView> {}
}
