/*
 * Presenter with no request methods: it only hands DataManager to BasePresenter2 and keeps it in a
 * public field for the placeholder view.
 */
package app.presenter2;

import base.BasePresenter2;
import app.contract2.PlaceholderContractOne;
import com.dortarex.media.core.DataManager;
import javax.inject.Inject;

public class TaskPresenter extends BasePresenter2<PlaceholderContractOne.View2> implements PlaceholderContractOne.Presenter {
    public DataManager dataManager;

    @Inject
    public TaskPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager=dataManager;
    };
}
