package app.presenter2;

import com.dortarex.media.core.DataManager;

import app.contract2.EmptyContractD;
import base.BasePresenter2;
import javax.inject.Inject;

/**
 * Presenter of the CP rules page; it holds the DataManager and sends no requests.
 */
public class CpRulesPresenter extends BasePresenter2<EmptyContractD.EmptyViewD>
        implements EmptyContractD.EmptyPresenterD {
    public DataManager dataManager;

    @Inject
    public CpRulesPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
