package medalpresenter;

import com.dortarex.media.core.DataManager;

import base.BasePresenter2;
import javax.inject.Inject;
import medalcontract.MedalContract;

/**
 * Presenter of the medal ranking page; it holds the DataManager and sends no requests.
 */
public class MedalPresenter extends BasePresenter2<MedalContract.View2> implements MedalContract.Presenter {
    public DataManager dataManager;

    @Inject
    public MedalPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
