/*
 * Presenter for PlaceholderContractFive that defines no requests of its own; it passes the
 * injected DataManager to BasePresenter2 and keeps a public reference to it.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import app.contract2.PlaceholderContractFive;
import base.BasePresenter2;
import javax.inject.Inject;

public class RoomRankPresenter
        extends BasePresenter2<PlaceholderContractFive.View2>
        implements PlaceholderContractFive.Presenter {

    public DataManager dataManager;

    @Inject
    public RoomRankPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
