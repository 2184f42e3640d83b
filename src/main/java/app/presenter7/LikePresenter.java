/*
 * Presenter for the like view with no requests of its own; the injected DataManager goes to
 * BasePresenter2 and is also kept in a public field.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import base.BasePresenter2;
import contract.LikeContract;
import javax.inject.Inject;

public class LikePresenter extends BasePresenter2<LikeContract.LikeView> implements LikeContract.Presenter {
    public DataManager dataManager;

    @Inject
    public LikePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

}
