/*
 * Profile presenter that issues no requests. It only hands the injected DataManager to
 * BasePresenter2 and keeps it in its own public field.
 */
package presenter2;

import com.dortarex.media.core.DataManager;

import contract.ProfileContract;
import base.BasePresenter2;
import javax.inject.Inject;

public class ProfilePresenterImpl extends BasePresenter2<ProfileContract.ProfileView> implements ProfileContract.ProfilePresenter {
    public DataManager dataManager;

    @Inject
    public ProfilePresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
