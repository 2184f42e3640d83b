package app.presenter2;

import com.dortarex.media.core.DataManager;

import app.contract2.FamilyBaseContract;
import app.base.BasePresenter2;
import xf.a_2;

/**
 * Keeps the injected DataManager both here and in BasePresenter2, and has no request methods of
 * its own.
 */
public class FamilyBasePresenter extends BasePresenter2<FamilyBaseContract.FamilyBaseView> implements FamilyBaseContract.FamilyBasePresenter {
    public DataManager dataManager;

    @a_2
    public FamilyBasePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

}
