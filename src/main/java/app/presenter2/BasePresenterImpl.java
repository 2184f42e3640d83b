/*
 * Presenter with no request methods of its own. It passes the DataManager up to BasePresenter2 and
 * also keeps the same reference in a public field.
 */
package app.presenter2;

import app.contract2.BaseContract;
import base.BasePresenter2;
import com.dortarex.media.core.DataManager;
import javax.inject.Inject;

public class BasePresenterImpl extends BasePresenter2<BaseContract.BaseView>
        implements BaseContract.BasePresenter {

    public DataManager dataManager;

    @Inject
    public BasePresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

}
