/*
 * Presenter bound to the EmptyContract view with no request methods. It forwards the DataManager
 * to BasePresenter2 and keeps the same reference in a public field.
 */
package app.presenter2;

import app.contract4.EmptyContract;
import base.BasePresenter2;
import com.dortarex.media.core.DataManager;
import javax.inject.Inject;

public class EmptyPresenter extends BasePresenter2<EmptyContract.EmptyView>
        implements EmptyContract.EmptyPresenter {

    public DataManager dataManager;

    @Inject
    public EmptyPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }


}
