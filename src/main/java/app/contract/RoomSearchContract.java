/*
 * Couples a search view with its presenter; in RoomSearchPresenterImpl, getSearch answers through
 * showSearchResult or showSearchError, and getIsInRoom answers through showInRoom or showError.
 */
package app.contract;

import presenter.BasePresenter;
import app.view.BaseView;

import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.SearchBean;

public interface RoomSearchContract {
    interface RoomSearchView extends BaseView {

        void showSearchResult(SearchBean bean);

        void showSearchError();

        void showInRoom(InRoombean bean);
    }

    interface RoomSearchPresenter extends BasePresenter<RoomSearchView> {

        void getSearch(String keyWord, int type);

        void getIsInRoom(int roomId);
    }
}
