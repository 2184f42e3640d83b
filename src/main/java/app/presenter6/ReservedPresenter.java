/*
 * Presenter for ReservedContract that makes no requests of its own; it hands the DataManager to
 * BasePresenter2 and also keeps it in a public field.
 */
package app.presenter6;

import com.dortarex.media.core.DataManager;

import contract2.ReservedContract;
import base.BasePresenter2;
import javax.inject.Inject;

public class ReservedPresenter extends BasePresenter2<ReservedContract.View2> implements ReservedContract.Presenter {
    public DataManager dataManager;

    @Inject
    public ReservedPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

}
