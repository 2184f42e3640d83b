/*
 * Presenter for the stub contract that only keeps the injected DataManager; it declares no
 * requests or view updates of its own.
 */
package app.presenter4;

import app.contract4.StubContract;
import base.BasePresenter2;
import com.dortarex.media.core.DataManager;
import javax.inject.Inject;

public class AnchorDetailPresenter extends BasePresenter2<StubContract.StubView> implements StubContract.StubPresenter {

    public DataManager dataManager;

    @Inject
    public AnchorDetailPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
