/*
 * Fills ranking rows from ranking entries. Each row gets an avatar, nickname, formatted total,
 * zero-padded rank and level icon, plus a currency icon picked by listSource, an optional VIP icon
 * and up to three badge images. Every optional view is set to VISIBLE or GONE on each bind,
 * because rows are reused and would otherwise keep the state of the entry shown before.
 */
package adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.RankingDataBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class RankingAdapter2 extends BaseQuickAdapter<RankingDataBean.RankingListBean, MyHolder> {
    public Drawable drawable;
    /**
     * Fixed at construction. "in" and "room" pick the diamond icon beside the total and "out"
     * picks jin. Any other value leaves that icon as it was.
     */
    public String listSource;
    public RankingAdapter2(@Nullable List<RankingDataBean.RankingListBean> data,String listSource) {
        super(R.layout.item_ranking, data);
        this.listSource = listSource;
    }

    @Override
    public void convert(@NonNull MyHolder viewHolder, RankingDataBean.RankingListBean rankingListBean) {

        //头像
        ImageLoader.load2(getContext(),rankingListBean.getUser().getAvatar(), viewHolder.getView(R.id.civ_avatar));

        // Ranks below 10 get a leading zero as text, so 3 shows as "03" and 12 as "12". The total
        // is cut to int before NumberFormatUtils formats it.
        viewHolder.setText(R.id.tv_nickname,rankingListBean.getUser().getNickname())
                .setText(R.id.tv_total, NumberFormatUtils.format(rankingListBean.getTotal().intValue()))
                .setText(R.id.number,rankingListBean.getRank()>=10?rankingListBean.getRank()+"":"0"+rankingListBean.getRank())
                .setImageResource(R.id.iv_level, LevelIconUtils.getLevelIcon(rankingListBean.getUser().getLevel()));
        //内外榜区别
        if (listSource.equals("in")){
            viewHolder.setImageResource(R.id.iv_demo,R.mipmap.icon_diamond);
        }else if (listSource.equals("out")){
            viewHolder.setImageResource(R.id.iv_demo,R.mipmap.jin);
        }else if (listSource.equals("room")){
            viewHolder.setImageResource(R.id.iv_demo,R.mipmap.icon_diamond);
        }
        TextView textView= viewHolder.getView(R.id.tv_total);
        // VIP level 0 hides the icon. Any other level looks up its icon and shows it.
        if (rankingListBean.getUser().getVipLevel()==0){
            viewHolder.getView(R.id.iv_vip).setVisibility(View.GONE);
        }else {
            System.out.println("vip等级:"+LevelIconUtils.getVipIcon(rankingListBean.getUser().getVipLevel().intValue()));
            viewHolder.setImageResource(R.id.iv_vip,LevelIconUtils.getVipIcon(rankingListBean.getUser().getVipLevel()));
            viewHolder.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        }
        // The three badge slots are handled alike. A non-empty URL loads the image and shows the
        // view, while an empty or null one hides it.
        if (!TextUtils.isEmpty(rankingListBean.getUser().getBadge1())){
            ImageLoader.load2(getContext(),rankingListBean.getUser().getBadge1(),viewHolder.getView(R.id.badge1));
            viewHolder.getView(R.id.badge1).setVisibility(View.VISIBLE);
        }else {
            viewHolder.getView(R.id.badge1).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(rankingListBean.getUser().getBadge2())){
            ImageLoader.load2(getContext(),rankingListBean.getUser().getBadge2(),viewHolder.getView(R.id.badge2));
            viewHolder.getView(R.id.badge2).setVisibility(View.VISIBLE);
        }else {
            viewHolder.getView(R.id.badge2).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(rankingListBean.getUser().getBadge3())){
            ImageLoader.load2(getContext(),rankingListBean.getUser().getBadge3(),viewHolder.getView(R.id.badge3));
            viewHolder.getView(R.id.badge3).setVisibility(View.VISIBLE);
        }else {
            viewHolder.getView(R.id.badge3).setVisibility(View.GONE);
        }
    }
}
