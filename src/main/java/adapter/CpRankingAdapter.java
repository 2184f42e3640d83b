/*
 * Binds rows of a CP ranking list, each showing a pair of users, their two avatars over an
 * animated love GIF, a formatted total and a two-digit rank. The rank is derived from the row's
 * position with an offset of 4.
 */
package adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.CpRankingDataBean;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class CpRankingAdapter extends BaseQuickAdapter<CpRankingDataBean.ListDTO, MyHolder> {

    public CpRankingAdapter(@Nullable List<CpRankingDataBean.ListDTO> data) {
        super(R.layout.item_cp_ranking,data);
    }

    @Override
    public void convert( @NonNull MyHolder holder,CpRankingDataBean.ListDTO item) {

        // The rank starts at 4 for the first row of this list. Ranks below 10 get a leading zero,
        // so positions 0 and 5 show "04" and "09", and position 6 shows "10".
        int index = holder.getLayoutPosition()+4;
        ImageLoader.load2(getContext(),R.raw.gif_love,(ImageView)holder.getView(R.id.image_gif));
        ImageLoader.load2(getContext(),item.getUser().getAvatar(),(ImageView)holder.getView(R.id.civ_to_avatar));
        ImageLoader.load2(getContext(),item.getToUser().getAvatar(),(ImageView)holder.getView(R.id.civ_avatar));
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to the drawable's minimum size before it is attached to the left of the total.
        Drawable drawable = getContext().getResources().getDrawable(R.mipmap.image_ax);
        drawable.setBounds(0, 0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView textView = holder.getView(R.id.tv_total);
        textView.setCompoundDrawables(drawable,null,null,null);

        holder.setText(R.id.tv_nickname,item.getUser().getNickname())
                .setText(R.id.tv_to_nickname,item.getToUser().getNickname())
                .setText(R.id.tv_total,NumberFormatUtils.format(item.getTotal().longValue()))
                .setText(R.id.number,index>=10?(index+""):("0"+index ));

    }
}
