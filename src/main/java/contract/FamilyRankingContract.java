package contract;

import com.dortarex.media.core.bean.FamilyRankingBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Contract of a family ranking tab.
 */
public interface FamilyRankingContract {
    interface FamilyListView extends BaseView {
        /** Shows the ranked families. */
        void showRanking(List<FamilyRankingBean> list);
    }

    interface Presenter extends BasePresenter<FamilyListView> {
        /** Loads the ranking of one type for one country code. */
        void familyRankingList(int type, String countryCode);
    }
}
