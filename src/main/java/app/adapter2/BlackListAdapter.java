/*
 * Binds each RoomBlackListBean list entry into an item_black_list row, writing the nickname and a
 * prefixed user id as text and loading a circular avatar that shows a placeholder while it loads.
 */
package app.adapter2;

import android.widget.ImageView;

import app.image.ImageLoader;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.RoomBlackListBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class BlackListAdapter extends BaseQuickAdapter<RoomBlackListBean.DataDTO.ListDTO, MyHolder> {

    public BlackListAdapter(@Nullable List<RoomBlackListBean.DataDTO.ListDTO> data) {
        super(R.layout.item_black_list,data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, RoomBlackListBean.DataDTO.ListDTO item) {
        // The text setters return the holder, so both fields are set in one chain; a user id of 42
        // shows as "ID: 42".
        helper
                .setText(R.id.tv_nickname,item.getNickname())
                .setText(R.id.tv_uid,"ID: "+item.getUserId());
        ImageLoader.loadCircleWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.image_avatar), item.getAvatar());
    }
}
