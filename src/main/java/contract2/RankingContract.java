/*
 * Contract for rankings. The presenter loads a ranking page by numeric room id and type, or a rank
 * list by string room id and date range. The view shows either the ranking data or a room ranking
 * along with its room id and type.
 */
package contract2;

import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.RankingDataBean;

import presenter.BasePresenter;
import app.view.BaseView;

public interface RankingContract {

    interface View2 extends BaseView {
        void showRankings(RankingDataBean data);
        void showRoomRanking(InRoombean data, int roomId, String type);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadRankingPage(int roomId, String type);
        void getRankList(String roomId, String dateRange);
    }
}
