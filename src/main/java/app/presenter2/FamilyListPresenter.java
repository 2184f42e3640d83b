/*
 * Presenter bound to MyPayContract's MyPayView that adds no requests of its own. The injected
 * DataManager goes to BasePresenter2 and is also held in a public field.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import base.BasePresenter2;
import contract.MyPayContract;
import javax.inject.Inject;

public class FamilyListPresenter extends BasePresenter2<MyPayContract.MyPayView> implements MyPayContract.Presenter {
    public DataManager dataManager;

    @Inject
    public FamilyListPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }


}
