/*
 * Contract for loading agency info and for an agency quit request; each presenter call has a
 * matching view callback for its result.
 */
package app.contract4;

import com.dortarex.media.core.bean.AgencyInfoBean;
import presenter.BasePresenter;
import app.view.BaseView;

public interface AgencyInfoContract {

    interface AgencyInfoPresenter extends BasePresenter<AgencyInfoView> {

        void getAgencyInfo();

        void applyAgencyQuit();
    }

    interface AgencyInfoView extends BaseView {

        void showAgencyInfo(AgencyInfoBean result);

        void onQuitSuccess();
    }

}
