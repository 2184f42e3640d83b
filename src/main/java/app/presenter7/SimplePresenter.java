/*
 * Presenter for the simple contract's view with no requests of its own; it passes the injected
 * DataManager to BasePresenter2 and also keeps it in a public field.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import base.BasePresenter2;
import contract.SimpleContract;
import javax.inject.Inject;

public class SimplePresenter extends BasePresenter2<SimpleContract.View> implements SimpleContract.Presenter {
    public DataManager dataManager;

    @Inject
    public SimplePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

}
