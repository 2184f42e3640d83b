package hostcontract;

import com.dortarex.media.core.bean.HostListBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Contract of an agency's host list: paged hosts or quit requests, and the owner's actions on
 * a host.
 */
public interface HostListContract {
    interface HostListView extends BaseView {
        /** Shows one page of hosts; hasMore tells whether another page exists. */
        void onDataLoaded(List<HostListBean> list, boolean hasMore);

        /** The host at position now has the role type (3 host, 4 captain, 5 admin). */
        void onTypeChanged(int type, int position);

        /** A quit request was agreed or refused. */
        void onQuitHandled();

        /** A host was removed from the agency. */
        void onAgencyHandled();
    }

    interface Presenter extends BasePresenter<HostListView> {
        /** Loads one page of the agency's hosts of one list type. */
        void getAgencyUsers(int type, int page);

        /** Loads one page of the quit requests sent to the agency. */
        void getApplyQuitList(int agencyId, int page);

        /** Answers a quit request: 1 agrees, 2 refuses. */
        void handleQuit(int uid, int type);

        /** Removes a host from the agency. */
        void kickAnchor(int uid);

        /** Gives a host a role type; position is handed back with the result. */
        void setUserType(int uid, int type, int position);
    }
}
