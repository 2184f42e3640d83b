/*
 * Presenter for the basic contract's view that sends no requests of its own; it hands the injected
 * DataManager to BasePresenter2 and also keeps it in a public field.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import base.BasePresenter2;
import contract.BasicContract;
import javax.inject.Inject;

public class BasicPresenter extends BasePresenter2<BasicContract.View> implements BasicContract.Presenter {
    public DataManager dataManager;

    @Inject
    public BasicPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

}
