package medalcontract;

import com.dortarex.media.core.bean.MedalBean;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Contract of one medal type tab: the user's medals of that type.
 */
public interface MedalTypeContract {
    interface MedalTypeView extends BaseView {
        /** Shows the medals of the requested type. */
        void onMedalList(MedalBean medalBean);
    }

    interface Presenter extends BasePresenter<MedalTypeView> {
        /** Loads the medals of one type. */
        void getMedalList(int type);
    }
}
