/*
 * Presenter bound to the BlankContract view that adds no behaviour. It hands the DataManager to
 * BasePresenter2 and also stores it in its own public field.
 */
package app.presenter2;

import app.contract4.BlankContract;
import base.BasePresenter2;
import com.dortarex.media.core.DataManager;
import javax.inject.Inject;

public class BlankPresenter extends BasePresenter2<BlankContract.BlankView>
        implements BlankContract.BlankPresenter {

    public DataManager dataManager;

    @Inject
    public BlankPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }


}
