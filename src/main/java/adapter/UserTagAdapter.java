/*
 * Binds a user's profile tags, one tag text per row from the item_tag_user layout.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.UserHomeBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class UserTagAdapter extends BaseQuickAdapter<UserHomeBean.TagsDTO, MyHolder> {

    /**
     * The list passed in becomes the adapter's data, so each TagsDTO gives one row.
     */
    public UserTagAdapter(@Nullable List<UserHomeBean.TagsDTO> data) {
        super(R.layout.item_tag_user, data);
    }

    @Override
    public void convert( @NonNull MyHolder holder, UserHomeBean.TagsDTO item) {
        // Only the text is set. Any styling of a tag comes from the row layout and is the same for
        // every tag.
        holder.setText(R.id.tv_tag,item.getTag());
    }


}
