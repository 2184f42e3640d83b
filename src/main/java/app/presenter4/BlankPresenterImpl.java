/*
 * A presenter for the blank contract that only stores the injected DataManager and hands it to
 * BasePresenter2; it makes no requests of its own.
 */
package app.presenter4;

import app.contract4.BlankContract;
import com.dortarex.media.core.DataManager;
import base.BasePresenter2;
import javax.inject.Inject;

public class BlankPresenterImpl extends BasePresenter2<BlankContract.BlankView> implements BlankContract.BlankPresenter {

    public DataManager dataManager;

    @Inject
    public BlankPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
