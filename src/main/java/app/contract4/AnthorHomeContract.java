/*
 * One parameterless request, getAnthorHome, whose AnthorHome result reaches the view through
 * showAnthorHome.
 */
package app.contract4;

import com.dortarex.media.core.bean.AnthorHome;
import presenter.BasePresenter;
import app.view.BaseView;

public interface AnthorHomeContract {

    interface AnthorHomePresenter extends BasePresenter<AnthorHomeView> {

        void getAnthorHome();
    }

    interface AnthorHomeView extends BaseView {

        void showAnthorHome(AnthorHome result);
    }

}
