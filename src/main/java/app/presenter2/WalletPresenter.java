/*
 * Presenter with no request methods: it passes DataManager to BasePresenter2 and also keeps it in
 * a public field for the placeholder view.
 */
package app.presenter2;

import base.BasePresenter2;
import app.contract2.PlaceholderContractSeven;
import com.dortarex.media.core.DataManager;
import javax.inject.Inject;

public class WalletPresenter extends BasePresenter2<PlaceholderContractSeven.View2> implements PlaceholderContractSeven.Presenter {
    public DataManager dataManager;

    @Inject
    public WalletPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager=dataManager;
    };
}
