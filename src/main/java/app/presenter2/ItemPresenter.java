package app.presenter2;

import app.contract2.EmptyContractI;
import base.BasePresenter2;
import com.dortarex.media.core.DataManager;
import xf.a_2;

/**
 * Only stores the DataManager. All behaviour comes from BasePresenter2.
 */
public class ItemPresenter extends BasePresenter2<EmptyContractI.EmptyViewI> implements EmptyContractI.EmptyPresenterI {
    public DataManager dataManager;

    @a_2
    public ItemPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
