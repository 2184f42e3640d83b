/*
 * Pairs a family member view that shows lists, counts and updates with a presenter that lists
 * members by sid and type and changes roles.
 */
package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

import com.dortarex.media.core.bean.FamilyMemberListBean;
import com.dortarex.media.core.bean.FamilyUserBean;

public interface FamilyMemberContract {
    interface View2 extends BaseView {
        void showFamilyMemberList(FamilyMemberListBean result, boolean hasmore);

        void showFamilyMemberCount(int num);

        void showFamilyMemberUpdated(int status, int uid, FamilyUserBean userBean);
    }

    interface Presenter extends BasePresenter<View2> {
        void getFamilyMemberList(int sid, int type);

        /**
         * Unlike updateFamilyMember, this variant also carries a status and a FamilyUserBean, the
         * same extra values showFamilyMemberUpdated hands back to the view.
         */
        void updateFamilyMemberRole(int sid, int uid, int role,int status,FamilyUserBean userBean);
        void updateFamilyMember(int sid, int uid, int role);
    }
}
