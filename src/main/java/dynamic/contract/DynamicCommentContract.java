/*
 * Pairs the requests a comment screen can make with the callbacks that report their results. A
 * CommentPresenter implementation calls back into the bound CommentView once each request succeeds
 * or fails.
 */
package dynamic.contract;

import com.dortarex.media.core.bean.DynamicCommentBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

public interface DynamicCommentContract {

    interface CommentView extends BaseView {

        /**
         * The presenter passes 0 after liking and 1 after cancelling a like; onCommentLiked uses
         * the same values.
         */
        void onDynamicLiked(int status);

        void onDynamicLikeError();

        void onCommentSaved(DynamicCommentBean bean);

        void onCommentsError();

        void onCommentLikeError();

        void onCommentLiked(int status);

        /**
         * The Boolean is the response's has-more flag, which tells the view whether further pages
         * exist.
         */
        void onCommentsLoaded(List<DynamicCommentBean> listBean, Boolean b);

        void onDynamicDeleted();
    }

    interface CommentPresenter extends BasePresenter<CommentView> {

        void saveComment(int dynamic_id, String content);

        void getDynamicCommentList(int dynamic_id, int page);

        void cancelLikeComment(int comment_id);

        void likeComment(int comment_id);

        void cancelLikeDynamic(int dynamic_id);

        void likeDynamic(int dynamic_id);

        void setDeleteDynamic(int dynamic_id);
    }
}
