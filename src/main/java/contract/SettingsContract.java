/*
 * Declares an empty view and presenter pair for a settings screen.
 */
package contract;

import presenter.BasePresenter;
import app.view.BaseView;

public interface SettingsContract {
    interface SettingsView extends BaseView {

    }

    interface SettingsPresenter extends BasePresenter<SettingsView> {

    }
}
