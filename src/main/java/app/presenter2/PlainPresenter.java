/*
 * Presenter bound to the PlainContract view that adds no requests. It passes the DataManager to
 * BasePresenter2 and also keeps it in a public field.
 */
package app.presenter2;

import app.contract2.PlainContract;
import base.BasePresenter2;
import com.dortarex.media.core.DataManager;
import javax.inject.Inject;

public class PlainPresenter extends BasePresenter2<PlainContract.PlainView>
        implements PlainContract.PlainPresenter {

    public DataManager dataManager;

    @Inject
    public PlainPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }


}
