/*
 * Presenter for the EmptyContractF view that sends no requests of its own. The injected
 * DataManager goes to BasePresenter2 and is also kept in a public field.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import app.contract2.EmptyContractF;
import base.BasePresenter2;
import javax.inject.Inject;

public class FamilyBasePresenter extends BasePresenter2<EmptyContractF.EmptyViewF> implements EmptyContractF.EmptyPresenterF {
    public DataManager dataManager;

    @Inject
    public FamilyBasePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

}
