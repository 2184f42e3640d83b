/*
 * Declares an empty view and presenter pair for a profile screen.
 */
package contract;

import presenter.BasePresenter;
import app.view.BaseView;

public interface ProfileContract {
    interface ProfileView extends BaseView {

    }

    interface ProfilePresenter extends BasePresenter<ProfileView> {

    }
}
