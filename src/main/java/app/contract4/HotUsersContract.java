/*
 * One string-keyed request, getHotUsers, whose list of UserProfile entries reaches the view
 * through showHotUsers.
 */
package app.contract4;

import com.dortarex.media.core.bean.UserProfile;
import presenter.BasePresenter;
import app.view.BaseView;

import java.util.List;

public interface HotUsersContract {

    interface HotUsersPresenter extends BasePresenter<HotUsersView> {

        void getHotUsers(String type);
    }

    interface HotUsersView extends BaseView {

        void showHotUsers(List<UserProfile> userProfiles);
    }

}
