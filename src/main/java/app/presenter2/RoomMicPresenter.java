/*
 * Presenter for EmptyContractM that defines no requests of its own; it passes the injected
 * DataManager to BasePresenter2 and keeps a public reference to it.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import app.contract2.EmptyContractM;
import base.BasePresenter2;
import javax.inject.Inject;

public class RoomMicPresenter
        extends BasePresenter2<EmptyContractM.EmptyViewM>
        implements EmptyContractM.EmptyPresenterM {

    public DataManager dataManager;

    @Inject
    public RoomMicPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
