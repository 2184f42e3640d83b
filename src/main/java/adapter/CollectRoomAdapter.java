/*
 * Binds a saved-room row from the item's RoomInfo: cover with 6-radius rounded corners, name, tag,
 * user count, room id and the time the room was saved.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.CollectRoomBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class CollectRoomAdapter extends BaseQuickAdapter<CollectRoomBean, MyHolder> {

    public CollectRoomAdapter(@Nullable List<CollectRoomBean> data) {

        super(R.layout.item_my_room_collection, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, CollectRoomBean item) {
        // Every row reads getRoomInfo() several times, so each item needs a non-null RoomInfo.
        ImageLoader.loadRoundedCorners(getContext(), helper.getView(R.id.iv_header), item.getRoomInfo().getCover(), 6);
        helper.setText(R.id.tv_title, item.getRoomInfo().getRoomName())
                .setText(R.id.tv_tag,item.getRoomInfo().getTag())
                .setText(R.id.tv_user_count,item.getRoomInfo().getUserCount()+getContext().getString(R.string.people))
                .setText(R.id.tv_room_id,getContext().getString(R.string.room_id)+ "："+item.getRoomInfo().getRoomId())
                .setText(R.id.tv_create_time,item.getCreateTime())
                .setBackgroundResource(R.id.tv_tag, LevelIconUtils.getTagBackground(item.getRoomInfo().getTag()));

    }
}
