/*
 * Pairs a view that shows a FamilyLevelInfoBean with a presenter that requests family level info
 * for a given sid.
 */
package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

import com.dortarex.media.core.bean.FamilyLevelInfoBean;

public interface FamilyLevelContract {
    interface View2 extends BaseView {
        void showFamilyLevelInfo(FamilyLevelInfoBean bean);
    }

    interface Presenter extends BasePresenter<View2> {
        void getFamilyLevelInfo(int sid);
    }
}
