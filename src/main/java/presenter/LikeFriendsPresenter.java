package presenter;

import com.dortarex.media.core.DataManager;

import base.BasePresenter2;
import contract.LikeFriendsContract;
import javax.inject.Inject;

/**
 * Presenter of the likes page; it holds the DataManager and sends no requests (the page's tab
 * loads its own data).
 */
public class LikeFriendsPresenter extends BasePresenter2<LikeFriendsContract.LikeFriendsView>
        implements LikeFriendsContract.Presenter {
    public DataManager dataManager;

    @Inject
    public LikeFriendsPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }
}
