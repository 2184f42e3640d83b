/*
 * Shows one moment taken from the intent and pages its comments from the presenter. Each change
 * the presenter reports back is mirrored on the screen and sent to the other moment lists through
 * EventBus. A user action only sends a request; the view changes when the matching success
 * callback arrives, and the error callbacks release the guards. The moment itself is not reloaded
 * here: its counts and like state live in the DynamicListBean passed in and move by one on each
 * success.
 */
package com.dortarex.media.ui.dynamin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.DynamicCommentBean;
import com.dortarex.media.core.bean.DynamicLikeBean;
import com.dortarex.media.core.bean.DynamicListBean;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.NineGridTestLayout;
import com.dortarex.media.widget.view.Topbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import adapter.CommentListAdapter;
import app.base.PresenterActivity;
import app.image.ImageLoader;
import dynamic.contract.DynamicCommentContract;
import dynamic.presenter.DynamicCommentPresenter;

/**
 * One moment with its comments: like or unlike it, comment on it, like the comments, and delete
 * it when it is the user's own (or the user is a super admin). The moment lists hear of each
 * change: 1008 like, 1009 unlike, 1010 one more comment, 1068 deleted.
 */
public class DynamicDetailActivity extends PresenterActivity<DynamicCommentPresenter> implements DynamicCommentContract.CommentView {

    /**
     * List type carried by the like events this screen posts; no list has it, so every list
     * syncs.
     */
    public static final int LIKE_SOURCE_DETAIL = 0;

    @BindView(R.id.image_dele)
    public ImageView          mImageDele;
    @BindView(R.id.common_topbar)
    public Topbar             common_topbar;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout normal_view;
    @BindView(R.id.rv_list)
    public RecyclerView       rv_list;
    @BindView(R.id.layout_nine_grid)
    public NineGridTestLayout layout_nine_grid;
    @BindView(R.id.iv_avatar)
    public ImageView          mAvatarImageView;
    @BindView(R.id.tv_nickname)
    public TextView           mNickNameView;
    @BindView(R.id.tv_content)
    public TextView           mContentView;
    @BindView(R.id.tv_create_time)
    public TextView           mCreateTimeView;
    @BindView(R.id.tv_likes)
    public TextView           mLikesTextView;
    @BindView(R.id.tv_comments)
    public TextView           mCommentsTextView;
    @BindView(R.id.tv_all_comments)
    public TextView           mAllCommentView;
    @BindView(R.id.et_content)
    public TextView           mEtContentView;
    @BindView(R.id.iv_like)
    public ImageView          mIvLike;

    /**
     * The id used for every request and event; 0 when the intent carries none.
     */
    public int dynamicId;
    /** Position of the moment in the list that opened this screen. */
    public int dynamicPos;
    public DynamicListBean dynamic;
    public CommentListAdapter commentAdapter;
    /**
     * The last page that loaded. requestedPage is the page asked for, and it becomes page only
     * when the reply arrives.
     */
    public int page = 1;
    public int requestedPage = 1;
    /**
     * Set from the last reply; while it is false, load-more only finishes the loading indicator.
     */
    public boolean hasMore = false;
    /** A like request of the moment is under way. */
    public boolean liking = false;
    /** The comment whose like is under way, or -1. */
    public int likingCommentPos = -1;

    @OnClick({R.id.image_dele, R.id.ll_like_dy, R.id.tv_send})
    public void click(View v) {
        int id = v.getId();
        // Deletion runs only after confirming, and the dialog cannot be dismissed by touching
        // outside it.
        if (id == R.id.image_dele) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .asConfirm(getString(R.string.point_out), getString(R.string.delete_dynamic),
                            getString(R.string.cancel), getString(R.string.define), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    presenter.setDeleteDynamic(dynamicId);
                                }
                            }, null, false)
                    .show();
        } else if (id == R.id.ll_like_dy) {
            // A second tap while a like request is pending, or when there is no moment, is
            // ignored. liking is cleared by onDynamicLiked or onDynamicLikeError.
            if (liking || dynamic == null) {
                return;
            }
            liking = true;
            // The current like state picks the request: liked sends cancel, not liked sends like.
            if (isLiked()) {
                presenter.cancelLikeDynamic(dynamicId);
            } else {
                presenter.likeDynamic(dynamicId);
            }
        } else if (id == R.id.tv_send) {
            // Blank input after trimming sends nothing. The field is cleared only in
            // onCommentSaved, so unsent text stays in it.
            String content = mEtContentView.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showToast(getString(R.string.please_enter_content));
                return;
            }
            hideKeyboard();
            presenter.saveComment(dynamicId, content);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, common_topbar, getString(R.string.an_dynamic_detail));
        // The moment may be absent from the intent; then the header stays empty and the delete
        // icon is hidden.
        dynamicId = getIntent().getIntExtra("dynamic_id", 0);
        dynamicPos = getIntent().getIntExtra("dynamic_pos", 0);
        dynamic = (DynamicListBean) getIntent().getSerializableExtra("dynamic_detail");
        showDynamic();

        commentAdapter = new CommentListAdapter(new ArrayList<>());
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(commentAdapter);
        // Both the like icon and the like text of a row lead to likeComment.
        commentAdapter.addChildClickViewIds(R.id.iv_like_dz, R.id.tv_like);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                likeComment(position);
            }
        });
        normal_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always asks for page 1, whose reply replaces the list.
                requestedPage = 1;
                presenter.getDynamicCommentList(dynamicId, requestedPage);
            }
        });
        normal_view.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasMore) {
                    // Asks for the page after the last loaded one: with page 2 loaded it asks for
                    // 3, and onCommentsError puts requestedPage back to 2 if that fails.
                    requestedPage = page + 1;
                    presenter.getDynamicCommentList(dynamicId, requestedPage);
                } else {
                    normal_view.finishLoadMore();
                }
            }
        });
        presenter.getDynamicCommentList(dynamicId, requestedPage);
    }

    /**
     * The moment as the list passed it: author, text, pictures, time and counts. The delete icon
     * shows for the author and for a super admin.
     */
    public final void showDynamic() {
        // Without a moment only the delete icon is touched. showCounts is skipped because it reads
        // dynamic without a null check.
        if (dynamic == null) {
            mImageDele.setVisibility(View.GONE);
            return;
        }
        DynamicListBean.UserDTO author = dynamic.getUser();
        if (author != null) {
            ImageLoader.loadCircleWithPlaceholder(this, mAvatarImageView, author.getAvatar());
            mNickNameView.setText(author.getNickName());
            mAvatarImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An author without an id opens nothing.
                    if (author.getId() == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("my_space_uid", author.getId());
                    openActivityWithExtras(MySpaceActivity.class, bundle);
                }
            });
        }
        mContentView.setText(dynamic.getContent());
        mCreateTimeView.setText(dynamic.getCreateTime());
        layout_nine_grid.setUrlList(dynamic.getImages(), dynamic.getImages());
        // Own when the signed-in user id equals the author id; any null part counts as not own.
        boolean own = userInfo != null && author != null && userInfo.getUserId() != null
                && userInfo.getUserId().equals(author.getId());
        // Super admin only when the flag is exactly 1.
        boolean superAdmin = userInfo != null && userInfo.getIs_superadmin() != null && userInfo.getIs_superadmin() == 1;
        mImageDele.setVisibility(own || superAdmin ? View.VISIBLE : View.GONE);
        showCounts();
    }

    /**
     * Reached only while dynamic is non-null. Null counts show as 0, and the icon follows isLiked.
     */
    public final void showCounts() {
        int likes = dynamic.getLikes() == null ? 0 : dynamic.getLikes();
        int comments = dynamic.getComments() == null ? 0 : dynamic.getComments();
        mLikesTextView.setText(String.valueOf(likes));
        mCommentsTextView.setText(String.valueOf(comments));
        mAllCommentView.setText(getString(R.string.an_all_comments, comments));
        mIvLike.setImageResource(isLiked() ? R.mipmap.dy_zan : R.mipmap.dy_zan_no);
    }

    public final boolean isLiked() {
        return dynamic != null && dynamic.getIsLike() != null && dynamic.getIsLike() == 1;
    }

    public final void likeComment(int position) {
        // Only one comment like runs at a time across the whole list. Taps on any row are dropped
        // until onCommentLiked or onCommentLikeError resets the marker.
        if (likingCommentPos != -1) {
            return;
        }
        DynamicCommentBean comment = commentAdapter.getData().get(position);
        // A comment without an id sends nothing and leaves the marker at -1.
        if (comment.getId() == null) {
            return;
        }
        // The position is stored so the reply, which carries only a status, knows which row to
        // update.
        likingCommentPos = position;
        if (comment.getIsLike() != null && comment.getIsLike() == 1) {
            presenter.cancelLikeComment(comment.getId());
        } else {
            presenter.likeComment(comment.getId());
        }
    }

    /** Tells the moment lists of a like (1008) or unlike (1009) of this moment. */
    public final void postLikeEvent(int code) {
        // Carries the moment id and type 0; the event code tells a like from an unlike.
        DynamicLikeBean likeBean = new DynamicLikeBean();
        likeBean.setType(LIKE_SOURCE_DETAIL);
        likeBean.setId(dynamicId);
        EventBusUtils.postEvent(new EventMessage<>(code, likeBean));
    }

    @Override
    public void onDynamicLiked(int status) {
        liking = false;
        if (dynamic == null) {
            return;
        }
        int likes = dynamic.getLikes() == null ? 0 : dynamic.getLikes();
        // Status 0 is taken as now liked and any other value as now unliked. The count moves by
        // one and never goes below 0.
        if (status == 0) {
            dynamic.setIsLike(1);
            dynamic.setLikes(likes + 1);
            postLikeEvent(1008);
        } else {
            dynamic.setIsLike(0);
            dynamic.setLikes(Math.max(0, likes - 1));
            postLikeEvent(1009);
        }
        showCounts();
    }

    @Override
    public void onDynamicLikeError() {
        liking = false;
    }

    @Override
    public void onCommentSaved(DynamicCommentBean bean) {
        mEtContentView.setText("");
        if (bean != null) {
            // The new comment goes on top and the list scrolls to it. The count grows by one even
            // when the reply carries no comment.
            commentAdapter.addData(0, bean);
            rv_list.scrollToPosition(0);
        }
        if (dynamic != null) {
            dynamic.setComments((dynamic.getComments() == null ? 0 : dynamic.getComments()) + 1);
            showCounts();
        }
        // Event 1010 goes out with a DynamicLikeBean of the same shape as the like events.
        DynamicLikeBean commentBean = new DynamicLikeBean();
        commentBean.setType(LIKE_SOURCE_DETAIL);
        commentBean.setId(dynamicId);
        EventBusUtils.postEvent(new EventMessage<>(1010, commentBean));
    }

    @Override
    public void onCommentsError() {
        // The failed page is forgotten, so the next load-more asks for it again.
        requestedPage = page;
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    @Override
    public void onCommentLikeError() {
        likingCommentPos = -1;
    }

    @Override
    public void onCommentLiked(int status) {
        // The marker is reset before the bounds check, so a stale position never blocks further
        // likes. The check skips the update when the list has since shrunk, for example after a
        // refresh.
        int position = likingCommentPos;
        likingCommentPos = -1;
        if (position < 0 || position >= commentAdapter.getData().size()) {
            return;
        }
        DynamicCommentBean comment = commentAdapter.getData().get(position);
        int likes = comment.getLikes() == null ? 0 : comment.getLikes();
        if (status == 0) {
            comment.setIsLike(1);
            comment.setLikes(likes + 1);
        } else {
            comment.setIsLike(0);
            comment.setLikes(Math.max(0, likes - 1));
        }
        commentAdapter.notifyItemChanged(position);
    }

    @Override
    public void onCommentsLoaded(List<DynamicCommentBean> listBean, Boolean b) {
        // A null list counts as empty, so page 1 with a null list clears the rows.
        List<DynamicCommentBean> rows = listBean == null ? new ArrayList<>() : listBean;
        // The requested page becomes current only now; page 1 replaces the list and later pages
        // append.
        page = requestedPage;
        if (page == 1) {
            commentAdapter.setList(rows);
        } else {
            commentAdapter.addData(rows);
        }
        // A null flag means there are no more pages.
        hasMore = b != null && b;
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    @Override
    public void onDynamicDeleted() {
        // Every list that holds the deleted moment drops it.
        EventBusUtils.postEvent(new EventMessage<>(1068, dynamicId));
        // Posted before finishing, with the bare id as payload rather than a DynamicLikeBean.
        finish();
    }
}
