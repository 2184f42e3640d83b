/*
 * Presenter that defines no requests. It pairs EmptyContractG's view type with BasePresenter2 and
 * keeps the injected DataManager in a public field.
 */
package app.presenter2;

import app.contract2.EmptyContractG;
import base.BasePresenter2;
import com.dortarex.media.core.DataManager;
import javax.inject.Inject;

public class MessagePresenter extends BasePresenter2<EmptyContractG.EmptyViewG> implements EmptyContractG.EmptyPresenterG {
    public DataManager dataManager;

    @Inject
    public MessagePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
