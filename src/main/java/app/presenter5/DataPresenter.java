/*
 * Presenter for the ContractView contract that passes its DataManager to BasePresenter2 and also
 * keeps its own public reference.
 */
package app.presenter5;

import app.contract5.PresenterContracts;

import com.dortarex.media.core.DataManager;

import javax.inject.Inject;

import base.BasePresenter2;

public class DataPresenter extends BasePresenter2<PresenterContracts.ContractView>
        implements PresenterContracts.ContractPresenter
{

    public DataManager dataManager;

    @Inject
    public DataPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
