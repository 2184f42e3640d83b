/*
 * Binds each RoomFansBean to an item_room_info row. The avatar, nickname, sex badge and VIP icon
 * come from the nested user, while age, uid and the admin flag are read from the bean itself.
 */
package adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.RoomFansBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.image.ImageLoader;
import live.ifunny.chat.R;

public class RoomFansAdapter extends BaseQuickAdapter<RoomFansBean, MyHolder> {


    public RoomFansAdapter(@Nullable List<RoomFansBean> data) {
        super(R.layout.item_room_info, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, RoomFansBean item) {
        ImageLoader.loadCircleWithPlaceholder(getContext(),helper.getView(R.id.image_avatar), item.getUser().getAvatar());
        helper.setText(R.id.tv_name, item.getUser().getNickname());
        helper.setText(R.id.tv_age, String.valueOf(item.getAge())).setText(R.id.tv_uid, "ID: " + item.getUid());

        // A sex of 1 selects the male styling; any other value gets the female one.
        if (item.getUser().getSex() == 1){
            helper.setBackgroundResource(R.id.lin_nv,R.drawable.bg_nan_bj);
            helper.setImageResource(R.id.image_sex,R.mipmap.image_nan);
        }else {
            helper.setBackgroundResource(R.id.lin_nv,R.drawable.bg_nv_bj);
            helper.setImageResource(R.id.image_sex,R.mipmap.image_nv);
        }

        // Level 0 hides the VIP icon. Otherwise the icon is set, and setGone(false) shows it again
        // on a recycled row that had hidden it.
        if (item.getUser().getVipLevel() == 0){
            helper.getView(R.id.image_vip).setVisibility(View.GONE);
        }else {
            helper.setImageResource(R.id.image_vip, LevelIconUtils.getVipIcon(item.getUser().getVipLevel()));
            helper.setGone(R.id.image_vip,false);
        }
        // The admin marker is hidden when getIsAdmin() is 0 and shown for any other value.
        helper.setGone(R.id.iv_manger,item.getIsAdmin() == 0);
    }
}
