/*
 * Presenter for the empty login contract. It only takes DataManager through injection and passes
 * it to BasePresenter2, adding no requests of its own.
 */
package login.presenter;

import com.dortarex.media.core.DataManager;
import login.contract.EmptyLoginContract.EmptyLoginPresenter;
import login.contract.EmptyLoginContract.EmptyLoginView;
import base.BasePresenter2;
import javax.inject.Inject;

public class EmptyLoginPresenterImpl extends BasePresenter2<EmptyLoginView> implements EmptyLoginPresenter{

    public DataManager dataManager;

    @Inject
    public EmptyLoginPresenterImpl(DataManager manager) {
        super(manager);
        dataManager = manager;
    }

}
