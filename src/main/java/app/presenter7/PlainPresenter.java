/*
 * Presenter for the plain contract's view that sends no requests of its own; it hands the injected
 * DataManager to BasePresenter2 and keeps it in a public field.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import base.BasePresenter2;
import contract.PlainContract;
import javax.inject.Inject;

public class PlainPresenter extends BasePresenter2<PlainContract.View> implements PlainContract.Presenter {
    public DataManager dataManager;

    @Inject
    public PlainPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

}
