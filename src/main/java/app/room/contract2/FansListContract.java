/*
 * Pairs a view and presenter for a room's fan list: the request takes a page size and room id, and
 * the view receives the list with a more-pages flag.
 */
package app.room.contract2;

import com.dortarex.media.core.bean.RoomFansBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

public interface FansListContract {

    interface FansListView extends BaseView {
        void onFansLoaded(List<RoomFansBean> list, boolean hasmore);
    }

    interface FansListPresenter extends BasePresenter<FansListView> {
        void getFansList(int pageSize, String roomId);

    }
}
