/*
 * Presenter without requests of its own. It binds EmptyContractI's view type to BasePresenter2 and
 * keeps the injected DataManager in a public field.
 */
package app.presenter2;

import app.contract2.EmptyContractI;
import base.BasePresenter2;
import com.dortarex.media.core.DataManager;
import javax.inject.Inject;

public class ItemPresenter extends BasePresenter2<EmptyContractI.EmptyViewI> implements EmptyContractI.EmptyPresenterI {
    public DataManager dataManager;

    @Inject
    public ItemPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
