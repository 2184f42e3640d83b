/*
 * Carries out comment-screen requests against DataManager and reports each outcome to the bound
 * CommentView. Every method follows the same path: it gets an observable from DataManager and
 * applies RxUtils.observableSchedulers. It subscribes a ResponseObserver built with the view and
 * passes that observer to addSubscribe from BasePresenter2. Failures always call showErrorMsg with
 * the exception message, and some also call an error callback so the view can undo optimistic
 * changes. Like and unlike calls report a fixed status code rather than data from the response.
 */
package dynamic.presenter;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.DynamicCommentBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import dynamic.contract.DynamicCommentContract;
import javax.inject.Inject;
import base.BasePresenter2;

public class DynamicCommentPresenter extends BasePresenter2<DynamicCommentContract.CommentView> implements DynamicCommentContract.CommentPresenter{
    /**
     * This is the same instance that is handed to the superclass constructor.
     */
    public DataManager dataManager;

    @Inject
    public DynamicCommentPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void saveComment(int dynamic_id, String content) {
        // On success the view receives the saved comment from the response. On failure only the
        // message is shown, with no separate error callback.
        addSubscribe(dataManager.saveComment(dynamic_id,content)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<DynamicCommentBean>(view){
                    @Override
                    public void onFailure(Throwable e, boolean isReLogin) throws Exception {
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<DynamicCommentBean> response) throws Exception {
                        view.onCommentSaved(response.getResult());
                    }
                }));
    }

    @Override
    public void getDynamicCommentList(int dynamic_id,int page) {
        // Fetches one page of comments for the post. On success the view receives the page's list
        // together with the response's has-more flag.
        addSubscribe(dataManager.getDynamicCommentList(dynamic_id,page)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<DynamicCommentBean>>(view){
                    @Override
                    public void onFailure(Throwable e, boolean isReLogin) throws Exception {
                        view.showErrorMsg(e.getMessage());
                        // Called after the message so the view can also end any loading state for
                        // the list.
                        view.onCommentsError();
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListBean<DynamicCommentBean>> response) throws Exception {
                        view.onCommentsLoaded(response.getResult().getList(),response.isHasmore());
                    }
                }));
    }

    @Override
    public void cancelLikeComment(int comment_id) {
        // Un-likes a comment. Success reports status 1 through onCommentLiked, and failure reports
        // through onCommentLikeError.
        addSubscribe(dataManager.cancelLikeComment(comment_id)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view){
                    @Override
                    public void onFailure(Throwable e, boolean isReLogin) throws Exception {
                        view.showErrorMsg(e.getMessage());
                        view.onCommentLikeError();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        view.onCommentLiked(1);
                    }
                }));
    }

    @Override
    public void likeComment(int comment_id) {
        addSubscribe(dataManager.likeComment(comment_id)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view){
                    @Override
                    public void onFailure(Throwable e, boolean isReLogin) throws Exception {
                        view.showErrorMsg(e.getMessage());
                        view.onCommentLikeError();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        // Liking reports status 0, the opposite code from cancelLikeComment.
                        view.onCommentLiked(0);
                    }
                }));
    }

    @Override
    public void cancelLikeDynamic(int dynamic_id) {
        // Mirrors the comment-like pair for the post itself: a cancel reports 1, a like reports 0,
        // and a failure calls onDynamicLikeError.
        addSubscribe(dataManager.cancelLikeDynamic(dynamic_id)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view){
                    @Override
                    public void onFailure(Throwable e, boolean isReLogin) throws Exception {
                        view.showErrorMsg(e.getMessage());
                        view.onDynamicLikeError();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        view.onDynamicLiked(1);
                    }
                }));
    }

    @Override
    public void likeDynamic(int dynamic_id) {
        addSubscribe(dataManager.likeDynamic(dynamic_id)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view){
                    @Override
                    public void onFailure(Throwable e, boolean isReLogin) throws Exception {
                        view.showErrorMsg(e.getMessage());
                        view.onDynamicLikeError();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        view.onDynamicLiked(0);
                    }
                }));
    }

    @Override
    public void setDeleteDynamic(int dynamic_id) {
        // Deletion failure only shows the message, and no deletion callback is made.
        addSubscribe(dataManager.setDeleteDynamic(dynamic_id)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(view){
                    @Override
                    public void onFailure(Throwable e, boolean isReLogin) throws Exception {
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        view.onDynamicDeleted();
                        // After the deletion callback, the server's message from the response is
                        // also shown through showErrorMsg.
                        view.showErrorMsg(response.getMsg());
                    }
                }));
    }
}
