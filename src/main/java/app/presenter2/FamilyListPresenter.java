package app.presenter2;

import com.dortarex.media.core.DataManager;

import app.base.BasePresenter2;
import app.contract2.FamilyListContract;
import xf.a_2;

/**
 * Only passes DataManager to BasePresenter2 and keeps its own reference. This class sends no
 * requests.
 */
public class FamilyListPresenter extends BasePresenter2<FamilyListContract.FamilyListView> implements FamilyListContract.FamilyListPresenter {
    public DataManager dataManager;

    @a_2
    public FamilyListPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }


}
