/*
 * Binds each post in the dynamic list to one row: image grid, author avatar and nickname, text,
 * like and comment counts, time and like icon. The signed-in user is read once from LitePal when
 * the adapter is built. Each bind checks that user against the post to show or hide the delete
 * button.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.DynamicListBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.view.NineGridTestLayout;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

import org.litepal.LitePal;

public class DynamicListAdapter extends BaseQuickAdapter<DynamicListBean, MyHolder> {

    /**
     * Read only in the constructor, so later changes to the stored user are not seen here. Binding
     * expects it to be non-null.
     */
    public UserInfoDataBean userInfo;//用户信息

    public DynamicListAdapter(@Nullable List<DynamicListBean> data) {
        super(R.layout.item_dynamic_list, data);
        // The second argument true asks LitePal to also load the user's associated models with it.
        userInfo = LitePal.findFirst(UserInfoDataBean.class, true);
    }

    @Override
    public void convert(@NonNull MyHolder holder, DynamicListBean dynamicListBean) {
        NineGridTestLayout layout = holder.getView(R.id.layout_nine_grid);
        layout.setUrlList(dynamicListBean.getImages(), dynamicListBean.getImages());
        // A super admin (flag 1) gets the delete button on every post, whoever wrote it.
        if (userInfo.getIs_superadmin() == 1) {//是否超级管理员
            holder.setGone(R.id.image_dele, false);//条目删除
        } else {
            // A post whose user is null always falls through to the hidden branch. The user id is
            // compared with equals, not ==.
            if (dynamicListBean.getUser() != null && userInfo.getUserId().equals(dynamicListBean.getUser().getId())) {//自己发布的动态
                holder.setGone(R.id.image_dele, false);//条目删除
            } else {
                holder.setGone(R.id.image_dele, true);//隐藏删除
            }
        }
        // A null user leaves the avatar and nickname empty. Any other null field stops binding at
        // that call. Views set before it keep their values.
        try {
            ImageLoader.loadCircleWithPlaceholder(getContext(), holder.getView(R.id.iv_avatar), dynamicListBean.getUser() == null ? null : dynamicListBean.getUser().getAvatar());

            holder.setText(R.id.tv_nickname, dynamicListBean.getUser() == null ? null : dynamicListBean.getUser().getNickName())
                    .setText(R.id.tv_content, dynamicListBean.getContent())
                    .setText(R.id.tv_likes, String.valueOf(dynamicListBean.getLikes()))
                    .setText(R.id.tv_comments, String.valueOf(dynamicListBean.getComments()))
                    .setText(R.id.tv_create_time, dynamicListBean.getCreateTime())
                    .setImageResource(R.id.iv_like, dynamicListBean.getIsLike() == 1 ? R.mipmap.dy_zan : R.mipmap.dy_zan_no);
        } catch (NullPointerException e) {

        }
    }
}
