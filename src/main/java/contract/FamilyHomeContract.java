package contract;

import com.dortarex.media.core.bean.FamilyStatusBean;
import com.dortarex.media.core.bean.MyHomeBean;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Contract of the "Me" tab: the user's home summary and the state of the user's family.
 */
public interface FamilyHomeContract {
    interface View2 extends BaseView {
        /** Shows the home summary (profile, counters, wallet, levels). */
        void showMyHome(MyHomeBean bean);

        /** Shows the state of the user's family membership. */
        void showFamilyStatus(FamilyStatusBean bean);
    }

    interface Presenter extends BasePresenter<View2> {
        /** Loads the home summary. */
        void getMyHome();

        /** Loads the user's family status. */
        void getMyFamilyStatus();
    }
}
