/*
 * Presenter for the family level view that sends no requests itself; it passes the injected
 * DataManager to BasePresenter2 and keeps the same reference in a public field.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import base.BasePresenter2;
import contract.PresenterContract;
import javax.inject.Inject;

public class FamilyLevelPresenter extends BasePresenter2<PresenterContract.FamilyLevelView> implements PresenterContract.Presenter {
    public DataManager dataManager;

    @Inject
    public FamilyLevelPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

}
