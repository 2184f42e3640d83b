package app.presenter2;

import com.dortarex.media.core.DataManager;

import app.view.BaseView;
import base.BasePresenter2;
import javax.inject.Inject;

/**
 * Presenter that only holds the injected DataManager; no screen or contract names it, so it
 * takes any view and sends no requests.
 */
public class DataBackedPresenter extends BasePresenter2<BaseView> {
    public DataManager dataManager;

    @Inject
    public DataBackedPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
