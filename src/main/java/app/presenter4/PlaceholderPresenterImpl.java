/*
 * A presenter for the placeholder contract that only keeps the injected DataManager and forwards
 * it to BasePresenter2; it defines no requests.
 */
package app.presenter4;

import app.contract4.PlaceholderContract;
import com.dortarex.media.core.DataManager;
import base.BasePresenter2;
import javax.inject.Inject;

public class PlaceholderPresenterImpl extends BasePresenter2<PlaceholderContract.PlaceholderView> implements PlaceholderContract.PlaceholderPresenter {

    public DataManager dataManager;

    @Inject
    public PlaceholderPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
