/*
 * Presenter for PlaceholderContractThree that defines no requests of its own; it passes the
 * injected DataManager to BasePresenter2 and keeps a public reference to it.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import app.contract2.PlaceholderContractThree;
import base.BasePresenter2;
import javax.inject.Inject;

public class ExtraPresenter
        extends BasePresenter2<PlaceholderContractThree.View2>
        implements PlaceholderContractThree.Presenter {

    public DataManager dataManager;

    @Inject
    public ExtraPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
