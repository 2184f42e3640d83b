/*
 * Presenter for the glory view that sends no requests of its own; it gives the injected
 * DataManager to BasePresenter2 and keeps it in a public field.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import base.BasePresenter2;
import contract.GloryContract;
import javax.inject.Inject;

public class GloryPresenter extends BasePresenter2<GloryContract.GloryView> implements GloryContract.Presenter {
    public DataManager dataManager;

    @Inject
    public GloryPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

}
