/*
 * Binds UserMeetListBean entries into item_meet_list rows: a circular avatar, the nickname, the
 * age as text and a sex badge whose background and icon are picked from the sex value.
 */
package adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.UserMeetListBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class MeetListAdapter extends BaseQuickAdapter<UserMeetListBean, MyHolder> {

    public MeetListAdapter(@Nullable  List<UserMeetListBean> data) {
        super(R.layout.item_meet_list, data);

    }

    @Override
    public void convert(@NonNull MyHolder helper, UserMeetListBean item) {

        ImageLoader.loadCircleWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.image_avatar), item.getAvatar());
        helper.setText(R.id.tv_nickname,item.getNickname());
        helper.setText(R.id.tv_age,item.getAge()+"");
        // Only sex 1 selects bg_nan_bj and image_nan; every other value, including 0, falls
        // through to bg_nv_bj and image_nv.
        if (item.getSex()==1){
            helper.setBackgroundResource(R.id.lin_sex, R.drawable.bg_nan_bj);
            helper.setImageResource(R.id.image_sex, R.mipmap.image_nan);
        }else {
            helper.setBackgroundResource(R.id.lin_sex, R.drawable.bg_nv_bj);
            helper.setImageResource(R.id.image_sex, R.mipmap.image_nv);

        }
        
       


    }


}
