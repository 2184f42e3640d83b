/*
 * Renders one gift record per row from GiftsRecordsbean list entries: the sender's circular avatar
 * and nickname, the receiver's nickname, the gift count and the gift icon.
 */
package app.adapter2;

import android.widget.ImageView;

import app.image.ImageLoader;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.GiftsRecordsbean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class GiftRecordAdapter extends BaseQuickAdapter<GiftsRecordsbean.DataDTO.ListDTO, MyHolder> {
    public GiftRecordAdapter(@Nullable List<GiftsRecordsbean.DataDTO.ListDTO> data) {
        super(R.layout.item_room_gift_record, data);

    }

    @Override
    public void convert(@NonNull MyHolder helper, GiftsRecordsbean.DataDTO.ListDTO item) {
        // getFromUser and getToUser are dereferenced directly, so each record must carry both
        // users before it reaches this adapter.
        ImageLoader.loadCircleWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.image_avatar), item.getFromUser().getAvatar());
        helper.setText(R.id.tv_from_name, item.getFromUser().getNickname());
        helper.setText(R.id.tv_to_name, item.getToUser().getNickname());
        // The count gets an x prefix, so a record of 3 gifts shows "x3".
        helper.setText(R.id.tv_num, "x"+item.getNum());
        ImageLoader.load2(getContext(), item.getGiftIcon(), helper.getView(R.id.image_gift));
    }
}
