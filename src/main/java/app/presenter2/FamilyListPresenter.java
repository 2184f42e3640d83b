package app.presenter2;

import com.dortarex.media.core.DataManager;

import base.BasePresenter2;
import app.contract2.FamilyListContract;
import javax.inject.Inject;

/**
 * Only passes DataManager to BasePresenter2 and keeps its own reference. This class sends no
 * requests.
 */
public class FamilyListPresenter extends BasePresenter2<FamilyListContract.FamilyListView> implements FamilyListContract.FamilyListPresenter {
    public DataManager dataManager;

    @Inject
    public FamilyListPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }


}
