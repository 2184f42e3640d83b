/*
 * Pairs a view and presenter for two paged room gift rankings, with each page delivered whole as a
 * RankingDataBean.
 */
package app.room.contract2;

import com.dortarex.media.core.bean.RankingDataBean;

import presenter.BasePresenter;
import app.view.BaseView;

public interface GiftRankContract {

    interface GiftRankView extends BaseView {
        void onRankingLoaded(RankingDataBean rankingData, Boolean hasMore);

        /**
         * Takes no arguments, so the cause of a failure is not passed here.
         */
        void onRankingFailed();
    }

    interface GiftRankPresenter extends BasePresenter<GiftRankView> {
        void getRoomGiftRank(int page, String roomId);

        void getRoomGiftReceiveRank(int page, String roomId);
    }
}
