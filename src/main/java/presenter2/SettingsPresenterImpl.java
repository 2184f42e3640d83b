/*
 * Settings presenter that issues no requests. It hands the injected DataManager to BasePresenter2
 * and also keeps it in its own public field.
 */
package presenter2;

import com.dortarex.media.core.DataManager;

import contract.SettingsContract;
import base.BasePresenter2;
import javax.inject.Inject;

public class SettingsPresenterImpl extends BasePresenter2<SettingsContract.SettingsView> implements SettingsContract.SettingsPresenter {
    public DataManager dataManager;

    @Inject
    public SettingsPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
