/*
 * Pairs a view showing family user lists, a has-more flag and counts with a presenter loading
 * users by family and type, with explicit page and size or without them.
 */
package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

import com.dortarex.media.core.bean.FamilyUserBean;

import java.util.List;

public interface FamilyUserContract {

    interface View2 extends BaseView {

        void showFamilyUsers(List<FamilyUserBean> list, boolean hasmore);

        void showFamilyUserCount(int userNum, int familyCount);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadFamilyUsers(int familyId, int type, int page, int pageSize);

        void loadFamilyUserPage(int familyId, int type);
    }
}
