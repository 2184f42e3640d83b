/*
 * Pairs the CP ranking view callback with the request that CpRankingPresenter implements; both
 * arguments of getCPRankList are strings.
 */
package contract2;

import com.dortarex.media.core.bean.CpRankingDataBean;

import presenter.BasePresenter;
import app.view.BaseView;

public interface CpRankingContract {

    interface View2 extends BaseView {
        void showCpRanking(CpRankingDataBean data);
    }

    interface Presenter extends BasePresenter<View2> {
        void getCPRankList(String roomId, String dateRange);
    }
}
