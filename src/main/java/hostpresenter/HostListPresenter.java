/*
 * Sends the agency owner's host-list requests through DataManager and hands each result to the
 * attached view. Every method follows one pattern: it builds the request, applies
 * RxUtils.observableSchedulers, subscribes a ResponseObserver built around the view, and passes
 * the subscription to addSubscribe from BasePresenter2. Both list loads report through
 * onDataLoaded, so the view must know which list it asked for, while each action reports through
 * its own callback. Any failure reaches the view as showError with the exception's message, and
 * only setUserType also hides loading first.
 */
package hostpresenter;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.HostListBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import base.BasePresenter2;
import hostcontract.HostListContract;
import javax.inject.Inject;

/**
 * Loads an agency's hosts and quit requests (api/agency/*) and sends the owner's actions on a
 * host: answer a quit request, kick, set the role.
 */
public class HostListPresenter extends BasePresenter2<HostListContract.HostListView>
        implements HostListContract.Presenter {
    /**
     * The same DataManager is handed to the superclass. This class keeps its own reference so that
     * each method can build its request from it.
     */
    public DataManager dataManager;

    @Inject
    public HostListPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getAgencyUsers(int type, int page) {
        // addSubscribe receives the Disposable that subscribeWith returns, which ties the running
        // request to the base presenter rather than leaving it unowned.
        addSubscribe(dataManager.getAgencyUsers(type, page)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<HostListBean>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<HostListBean>> response) throws Exception {
                        // The rows come from the ListBean inside the result, but the more-pages
                        // flag is read from the response itself, not from the ListBean.
                        view.onDataLoaded(response.getResult().getList(), response.isHasmore());
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }

    @Override
    public void getApplyQuitList(int agencyId, int page) {
        // Quit requests come back in the same paged shape as the hosts, as HostListBean rows, so
        // they use the same view callback.
        addSubscribe(dataManager.getApplyQuitList(agencyId, page)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<HostListBean>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<HostListBean>> response) throws Exception {
                        view.onDataLoaded(response.getResult().getList(), response.isHasmore());
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }

    @Override
    public void handleQuit(int uid, int type) {
        addSubscribe(dataManager.handleQuit(uid, type)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        view.onQuitHandled();
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }

    @Override
    public void kickAnchor(int uid) {
        addSubscribe(dataManager.kickAnchor(uid)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        // The view learns only that the removal succeeded. No uid is passed back,
                        // so the view must remember which host it asked to remove.
                        view.onAgencyHandled();
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }

    /**
     * position is never sent to the server. It exists only to be handed back to the view.
     */
    @Override
    public void setUserType(int uid, int type, int position) {
        // The agency's set-role endpoint takes the user id and the role type.
        addSubscribe(dataManager.setAnchor(uid, type)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        // type and position are captured from the call, not read from the
                        // response, so the view can relabel that one row without reloading the
                        // list.
                        view.onTypeChanged(type, position);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        // The view showed a loading popup before asking for the change.
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }
                }));
    }
}
