/*
 * Presenter for the new family view that issues no requests itself; it passes the injected
 * DataManager to BasePresenter2 and keeps it in a public field.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import base.BasePresenter2;
import contract.NewFamilyContract;
import javax.inject.Inject;

public class NewFamilyPresenter extends BasePresenter2<NewFamilyContract.NewFamilyView> implements NewFamilyContract.Presenter {
    public DataManager dataManager;

    @Inject
    public NewFamilyPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

}
