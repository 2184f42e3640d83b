/*
 * Presenter with no request methods of its own: it only hands DataManager to BasePresenter2 and
 * keeps it in a public field for the empty contract's view.
 */
package app.presenter2;

import base.BasePresenter2;
import app.contract2.EmptyContractG;
import com.dortarex.media.core.DataManager;
import javax.inject.Inject;

public class HomePresenter extends BasePresenter2<EmptyContractG.EmptyViewG> implements EmptyContractG.EmptyPresenterG {

    public DataManager dataManager;

    @Inject
    public HomePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
