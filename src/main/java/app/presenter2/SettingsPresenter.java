/*
 * Presenter with no request methods: it passes DataManager to BasePresenter2 and also stores it in
 * a public field for the placeholder contract's view.
 */
package app.presenter2;

import base.BasePresenter2;
import app.contract2.PlaceholderContractTwo;
import com.dortarex.media.core.DataManager;
import javax.inject.Inject;

public class SettingsPresenter extends BasePresenter2<PlaceholderContractTwo.View2> implements PlaceholderContractTwo.Presenter {

    public DataManager dataManager;
    @Inject
    public SettingsPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager=dataManager;
    };
}
