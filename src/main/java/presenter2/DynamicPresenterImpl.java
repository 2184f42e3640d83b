/*
 * Turns feed requests from the view into DataManager calls and routes each reply back to the view.
 * Every request method follows the same steps: it takes the observable from DataManager, composes
 * it with RxUtils.observableSchedulers(), subscribes a ResponseObserver bound to the view, and
 * hands the result to addSubscribe from BasePresenter2. On failure, every method shows the error
 * message. After that, the three list loads call hideRefreshing, like and cancel-like call
 * hideLoading, and the rest do nothing more. The callbacks use the view field inherited from
 * BasePresenter2.
 */
package presenter2;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.BannerDataBean;
import com.dortarex.media.core.bean.DynamicListBean;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import contract.DynamicContract;
import base.BasePresenter2;
import javax.inject.Inject;

public class DynamicPresenterImpl extends BasePresenter2<DynamicContract.DynamicView> implements DynamicContract.DynamicPresenter {

    /**
     * This is the same DataManager passed to super, kept in this field for the request methods.
     */
    public DataManager dataManager;

    @Inject
    public DynamicPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void deleteDynamic(final int did, final int position) {
        // position is never sent to DataManager; the callback holds it and returns it unchanged,
        // so deleteDynamic(42, 3) reports onDeleteDynamicSuccess(3).
        addSubscribe(dataManager.setDeleteDynamic(did)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        // Throwable.getMessage() can be null, and it is passed to the view as is.
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        view.onDeleteDynamicSuccess(position);
                    }
                }));
    }

    @Override
    public void cancelLikeDynamic(int did) {
        // Same flow as likeDynamic except for the DataManager call and the state value reported.
        addSubscribe(dataManager.cancelLikeDynamic(did)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                        // hideLoading follows the message on failure; the success path does not
                        // call it here.
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        // The response body is ignored, and the view gets the fixed value 1, the
                        // reverse of likeDynamic's 0.
                        view.updateLikeState(1);
                    }
                }));
    }

    @Override
    public void getDynamicList(int page) {
        // page goes to DataManager unchanged; this presenter keeps no paging state.
        addSubscribe(dataManager.getDynamicList(page)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<DynamicListBean>>(view) {
                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                        // hideRefreshing is called only on failure, while success calls
                        // showDynamicList alone.
                        view.hideRefreshing();
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<DynamicListBean>> response) throws Exception {
                        // The items come from the ListBean result, but hasMore is read from the
                        // outer response.
                        view.showDynamicList(response.getResult().getList(), response.isHasmore());
                    }
                }));
    }

    @Override
    public void getDynamicListByUid(int uid, int page) {
        // Same flow as getDynamicList, except that the DataManager query also takes a uid.
        addSubscribe(dataManager.getDynamicListByUid(uid, page)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<DynamicListBean>>(view) {
                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                        view.hideRefreshing();
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<DynamicListBean>> response) throws Exception {
                        view.showDynamicList(response.getResult().getList(), response.isHasmore());
                    }
                }));
    }

    @Override
    public void getFollowDynamicList(int page) {
        // Same flow as getDynamicList, using DataManager.getFollowDynamicList instead.
        addSubscribe(dataManager.getFollowDynamicList(page)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<DynamicListBean>>(view) {
                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                        view.hideRefreshing();
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<DynamicListBean>> response) throws Exception {
                        view.showDynamicList(response.getResult().getList(), response.isHasmore());
                    }
                }));
    }

    @Override
    public void getIsInRoom(int uid) {
        // The result goes to showRoomInfo whole, and failure only shows the message, without
        // hiding any indicator.
        addSubscribe(dataManager.getIsInRoom(uid)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<InRoombean>(view) {
                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<InRoombean> response) throws Exception {
                        view.showRoomInfo(response.getResult());
                    }
                }));
    }

    @Override
    public void getHomeSlide() {
        // The banner list is unwrapped from its ListBean, and the response's hasMore flag is not
        // used here.
        addSubscribe(dataManager.getHomeSlide()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<BannerDataBean>>(view) {
                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<BannerDataBean>> response) throws Exception {
                        view.showBanners(response.getResult().getList());
                    }
                }));
    }

    @Override
    public void likeDynamic(int did) {
        addSubscribe(dataManager.likeDynamic(did)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view) {
                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                        // As in cancelLikeDynamic, failure also calls hideLoading.
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        // Reports 0 after a successful like, while cancelLikeDynamic sends 1.
                        view.updateLikeState(0);
                    }
                }));
    }
}
