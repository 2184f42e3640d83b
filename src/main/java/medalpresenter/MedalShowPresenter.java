package medalpresenter;

import com.dortarex.media.core.DataManager;

import base.BasePresenter2;
import javax.inject.Inject;
import medalcontract.MedalShowContract;

/**
 * Presenter of the medal detail page; it holds the DataManager and sends no requests.
 */
public class MedalShowPresenter extends BasePresenter2<MedalShowContract.MedalShowView>
        implements MedalShowContract.Presenter {
    public DataManager dataManager;

    @Inject
    public MedalShowPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
