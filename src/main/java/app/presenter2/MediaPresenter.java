/*
 * Presenter without requests. It ties EmptyContractR0's view type to BasePresenter2 and stores the
 * injected DataManager in a public field.
 */
package app.presenter2;

import app.contract2.EmptyContractR0;
import base.BasePresenter2;
import com.dortarex.media.core.DataManager;
import javax.inject.Inject;

public class MediaPresenter extends BasePresenter2<EmptyContractR0.EmptyViewR0> implements EmptyContractR0.EmptyPresenterR0 {
    public DataManager dataManager;

    @Inject
    public MediaPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
