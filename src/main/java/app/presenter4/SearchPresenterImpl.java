/*
 * Runs keyword searches and anchor invites through DataManager; each subscription passes through
 * the RxUtils transformer and is registered with addDisposable. A successful search hands the
 * SearchBean to showSearchResult, while a failed search calls onSearchError without the message. A
 * failed invite hides loading and shows the message, and a successful invite calls onInviteSuccess
 * with no result.
 */
package app.presenter4;

import app.contract4.SearchContract;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.SearchBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import base.BasePresenter2;
import javax.inject.Inject;

public class SearchPresenterImpl extends BasePresenter2<SearchContract.SearchView> implements SearchContract.SearchPresenter {

    public DataManager dataManager;

    @Inject
    public SearchPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getSearch(String keyWord, int userId) {
        // keyWord and userId go to DataManager.getSearch as given, with no check here for empty or
        // null keywords.
        addDisposable(dataManager.getSearch(keyWord, userId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<SearchBean>(view) {
                    @Override
                    public void onFailure(Throwable error, boolean netError) throws Exception {
                        // Neither the throwable nor the netError flag reaches the view on this
                        // path.
                        view.onSearchError();
                    }

                    @Override
                    public void onSuccess(BaseResponse<SearchBean> response) throws Exception {
                        view.showSearchResult(response.getResult());
                    }


                }));
    }

    @Override
    public void inviteAnchor(int userId) {
        // The observer is raw because the response body is ignored; only success or failure
        // matters.
        addDisposable(dataManager.inviteAnchor(userId)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onFailure(Throwable error, boolean netError) throws Exception {
                        view.hideLoading();
                        view.showError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        view.onInviteSuccess();
                    }
                }));
    }
}
