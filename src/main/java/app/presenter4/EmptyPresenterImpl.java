/*
 * A presenter for the empty contract that keeps the injected DataManager and passes it to
 * BasePresenter2, without making any requests of its own.
 */
package app.presenter4;

import app.contract4.EmptyContract;
import com.dortarex.media.core.DataManager;
import base.BasePresenter2;
import javax.inject.Inject;

public class EmptyPresenterImpl extends BasePresenter2<EmptyContract.EmptyView> implements EmptyContract.EmptyPresenter {

    public DataManager dataManager;

    @Inject
    public EmptyPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
