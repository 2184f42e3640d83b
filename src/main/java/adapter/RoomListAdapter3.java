/*
 * Binds a room-list row from the item's RoomInfo with a rounded cover, name, tag and room id, then
 * picks the tag's background image from the tag text.
 */
package adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.CollectRoomBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class RoomListAdapter3 extends BaseQuickAdapter<CollectRoomBean, MyHolder> {
    public RoomListAdapter3(@Nullable List<CollectRoomBean> data) {
        super(R.layout.item_my_room_list,data);
    }

    @Override
    public void convert( @NonNull MyHolder holder,CollectRoomBean item) {

        ImageView iv = holder.getView(R.id.iv_header);
        // The cover uses a corner radius of 6, the same as the saved-rooms row.
        ImageLoader.loadRoundedCorners(getContext(),iv,item.getRoomInfo().getCover(),6);
        holder.setText(R.id.tv_room_name,item.getRoomInfo().getRoomName())
                .setText(R.id.tv_tag,item.getRoomInfo().getTag())
                .setText(R.id.tv_room_id,getContext().getString(R.string.room_id)+"："+item.getRoomInfo().getRoomId());

        // Only these four exact tag strings set a background. Any other tag clears tv_tag's
        // background. A null tag makes this switch throw.
        switch (item.getRoomInfo().getTag()) {
            case "交友":
                holder.setBackgroundResource(R.id.tv_tag,R.mipmap.r_jy);
                break;
            case "扩列":
                holder.setBackgroundResource(R.id.tv_tag,R.mipmap.r_kl);
                break;
            case "男神":
                holder.setBackgroundResource(R.id.tv_tag,R.mipmap.r_ns);
                break;
            case "娱乐":
                holder.setBackgroundResource(R.id.tv_tag,R.mipmap.r_yl);
                break;
            default:
                // A resource id of 0 removes any background left on a recycled row.
                holder.setBackgroundResource(R.id.tv_tag,0);
                break;
        }
    }
}
