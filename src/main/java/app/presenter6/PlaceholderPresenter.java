/*
 * Has no requests of its own: it only wires a DataManager into BasePresenter2 for the empty
 * PlaceholderContract and keeps a public reference to it.
 */
package app.presenter6;

import com.dortarex.media.core.DataManager;

import contract2.PlaceholderContract;
import javax.inject.Inject;
import base.BasePresenter2;

public class PlaceholderPresenter extends BasePresenter2<PlaceholderContract.View2> implements PlaceholderContract.Presenter {

    public DataManager dataManager;

    @Inject
    public PlaceholderPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

}
