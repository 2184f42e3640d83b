/*
 * Pairs a view and presenter for two room ranking lists, each paged by start and page size, with
 * both lists delivered through the view's one callback.
 */
package app.room.contract2;

import com.dortarex.media.core.bean.ContributionBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

public interface CharmRankingContract {
    interface CharmRankingView extends BaseView {
        /**
         * hasmore is a boxed Boolean and may be null, so compare it null-safely.
         */
        void onCharmRankingLoaded(List<ContributionBean> list, Boolean hasmore);
    }

    interface CharmRankingPresenter extends BasePresenter<CharmRankingView> {
        void getListCharmRanking(String roomId, int start, int pageSize);

        void getListContributionRanking(String roomId, int start, int pageSize);
    }
}
