/*
 * Binds each comment to an item_comment_list row through the BaseQuickAdapter convert callback,
 * showing a circular avatar with placeholder, the author's nickname, the comment text, the like
 * count, the creation time and a like icon. The adapter keeps no state of its own, so every view
 * is filled from the bound item each time a row is drawn.
 */
package adapter;

import android.widget.ImageView;

import app.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.DynamicCommentBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class CommentListAdapter extends BaseQuickAdapter<DynamicCommentBean, MyHolder> {
    public CommentListAdapter(@Nullable List<DynamicCommentBean> data) {
        super(R.layout.item_comment_list, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, DynamicCommentBean item) {
        ImageLoader.loadCircleWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.iv_avatar), item.getUser().getAvatar());

        helper.setText(R.id.tv_name, item.getUser().getNickName());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_like, String.valueOf(item.getLikes()));
        helper.setText(R.id.tv_create_time, item.getCreateTime());
        // Only an isLike value of exactly 1 shows the liked icon; 0 or any other value shows the
        // unliked one.
        helper.setImageResource(R.id.iv_like_dz, item.getIsLike() == 1 ? R.mipmap.dy_zan : R.mipmap.dy_zan_no);
    }
}
