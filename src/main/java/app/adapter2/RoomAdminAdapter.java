/*
 * Binds each admin entry from the room details into an item_room_info row: circular avatar,
 * nickname, age, a prefixed user id, a gender badge and the VIP icon. Every visual attribute is
 * set in both branches of its check, so a recycled row takes nothing from the previous admin.
 */
package app.adapter2;

import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.RoomDetatisInfoBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class RoomAdminAdapter extends BaseQuickAdapter<RoomDetatisInfoBean.DataDTO.AdminListDTO, MyHolder> {

    public RoomAdminAdapter(@Nullable List<RoomDetatisInfoBean.DataDTO.AdminListDTO> data) {
        super(R.layout.item_room_info, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, RoomDetatisInfoBean.DataDTO.AdminListDTO item) {


        ImageLoader.loadCircleWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.image_avatar), item.getAvatar());
        helper
                .setText(R.id.tv_name,item.getNickname());
        // String.valueOf sends the age through the text overload of setText, so an age of 25 shows
        // as "25"; a user id of 7 shows as "ID: 7".
        helper
                .setText(R.id.tv_age,String.valueOf(item.getAge()))
                .setText(R.id.tv_uid,"ID: "+item.getUserId());
       // A sex value of 1 gets the male background on lin_nv and the male icon, and any other
       // value gets the female pair.
       if (item.getSex() == 1){
           helper
                   .setBackgroundResource(R.id.lin_nv,R.drawable.bg_nan_bj);
           helper.setImageResource(R.id.image_sex, R.mipmap.image_nan);
       }else {
           helper
                   .setBackgroundResource(R.id.lin_nv,R.drawable.bg_nv_bj);
           helper.setImageResource(R.id.image_sex, R.mipmap.image_nv);

       }
        // A VIP level of 0 hides the icon; other levels get their icon from LevelIconUtils, and
        // setGone with false makes the view visible again.
        if (item.getVipLevel() == 0){
            helper.getView(R.id.image_vip).setVisibility(View.GONE);
        }else {
            helper.setImageResource(R.id.image_vip, LevelIconUtils.getVipIcon(item.getVipLevel()));
            helper.setGone(R.id.image_vip, false);
        }
    }
}
