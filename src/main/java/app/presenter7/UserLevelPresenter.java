/*
 * Presenter for the user level view that issues no requests itself; it passes the injected
 * DataManager to BasePresenter2 and keeps the same reference in a public field.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import base.BasePresenter2;
import contract.UserLevelContract;
import javax.inject.Inject;

public class UserLevelPresenter extends BasePresenter2<UserLevelContract.UserLevelView> implements UserLevelContract.Presenter {
    public DataManager dataManager;

    @Inject
    public UserLevelPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

}
