/*
 * A presenter that adds no requests of its own; it only passes DataManager to BasePresenter2 and
 * keeps it in a public field.
 */
package app.presenter;

import base.BasePresenter2;
import app.contract.SimpleContract;

import com.dortarex.media.core.DataManager;

import javax.inject.Inject;

public class SimplePresenterImpl extends BasePresenter2<SimpleContract.SimpleView> implements SimpleContract.SimplePresenter {

    public DataManager dataManager;

    @Inject
    public SimplePresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

}
