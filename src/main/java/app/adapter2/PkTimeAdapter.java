/*
 * Renders RoomTagListBean entries as selectable text chips in itme_team_warfare rows, each showing
 * the entry's name; RoomTagAdapter uses the same bean with a different layout and colors.
 */
package app.adapter2;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.RoomTagListBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class PkTimeAdapter extends BaseQuickAdapter<RoomTagListBean, MyHolder> {

    public PkTimeAdapter(@Nullable List<RoomTagListBean> data) {
        super(R.layout.itme_team_warfare, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, RoomTagListBean item) {
        helper
                .setText(R.id.tv_pk_time,item.getName());
        // A selected chip gets white text and the selection background, and an unselected chip
        // gets the 0xFF999999 ARGB color and the plain background. Both branches set the color and
        // the background, so a recycled chip never keeps the look of the other state.
        if (item.isSelect()){
            helper
                    .setTextColor(R.id.tv_pk_time, Color.WHITE);
            helper
                    .setBackgroundResource(R.id.tv_pk_time,R.drawable.bj_pk_time_selection);
        }else {
            helper
                    .setTextColor(R.id.tv_pk_time, 0xFF999999);
            helper
                    .setBackgroundResource(R.id.tv_pk_time,R.drawable.bj_pk_time);
        }
    }
}
