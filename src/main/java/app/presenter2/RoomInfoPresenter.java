/*
 * Presenter for PlaceholderContractSix that defines no requests of its own; it passes the injected
 * DataManager to BasePresenter2 and keeps a public reference to it.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import app.contract2.PlaceholderContractSix;
import base.BasePresenter2;
import javax.inject.Inject;

public class RoomInfoPresenter
        extends BasePresenter2<PlaceholderContractSix.View2>
        implements PlaceholderContractSix.Presenter {

    public DataManager dataManager;

    @Inject
    public RoomInfoPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
