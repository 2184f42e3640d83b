/*
 * Presenter without requests. It binds PlaceholderContractFour's view type to BasePresenter2 and
 * keeps the injected DataManager in a public field.
 */
package app.presenter2;

import app.contract2.PlaceholderContractFour;
import base.BasePresenter2;
import com.dortarex.media.core.DataManager;
import javax.inject.Inject;

public class VersionPresenter extends BasePresenter2<PlaceholderContractFour.View2> implements PlaceholderContractFour.Presenter {
    public DataManager dataManager;

    @Inject
    public VersionPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
