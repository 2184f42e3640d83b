/*
 * Presenter for BlankContract that starts no requests; it only passes the DataManager to
 * BasePresenter2 and keeps its own reference in a public field.
 */
package app.presenter6;

import com.dortarex.media.core.DataManager;

import contract2.BlankContract;
import base.BasePresenter2;
import javax.inject.Inject;

public class PlaceholderPresenter2 extends BasePresenter2<BlankContract.View2> implements BlankContract.Presenter {
    public DataManager dataManager;

    @Inject
    public PlaceholderPresenter2(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;

    }
}
