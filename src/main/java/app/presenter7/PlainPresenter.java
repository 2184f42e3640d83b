package app.presenter7;

import com.dortarex.media.core.DataManager;

import presenter.BasePresenter;
import contract.PlainContract;
import javax.inject.Inject;

/**
 * Holds only the data manager and declares no requests of its own.
 */
public class PlainPresenter extends BasePresenter<PlainContract.View> implements PlainContract.Presenter {
    public DataManager dataManager;

    @Inject
    public PlainPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

}
