/*
 * Covers a keyword search and an invite action keyed by user id; a failed search has its own view
 * callback, onSearchError, apart from the view's other error methods.
 */
package app.contract4;

import com.dortarex.media.core.bean.SearchBean;
import presenter.BasePresenter;
import app.view.BaseView;

public interface SearchContract {

    interface SearchPresenter extends BasePresenter<SearchView> {
        void getSearch(String keyWord, int userId);

        void inviteAnchor(int userId);
    }

    interface SearchView extends BaseView {
        void showSearchResult(SearchBean searchBean);

        void onSearchError();

        void onInviteSuccess();
    }

}
