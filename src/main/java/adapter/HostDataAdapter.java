/*
 * Renders each HostDataBean as an item_host_data_list row with an avatar, name, prefixed ID and
 * level, valid days and hours, and a formatted coin count. All fields are written on every bind,
 * with no branching.
 */
package adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.HostDataBean;
import com.dortarex.media.utils.NumberUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

/**
 * 主持数据列表
 */
public class HostDataAdapter extends BaseQuickAdapter<HostDataBean, MyHolder> {


    public HostDataAdapter(@Nullable List<HostDataBean> hostDataBeans) {
        super(R.layout.item_host_data_list, hostDataBeans);
    }

    @Override
    public void convert(@NonNull MyHolder helper, HostDataBean item) {

        // The avatar goes through load2 rather than the circular loader the other lists use.
        ImageLoader.load2(getContext(), item.getAvatar(), (ImageView) helper.findView(R.id.iv_header));

        // Prefixes are added here, e.g. uid 1024 becomes "ID: 1024" and level 5 becomes "Lv.5".
        // The coin string must hold a whole number in int range, because Integer.valueOf throws
        // NumberFormatException otherwise.
        helper.setText(R.id.tv_nickname, item.getUsername())
                .setText(R.id.tv_id, "ID: " + item.getUid())
                .setText(R.id.tv_valid_days, item.getValid_days())
                .setText(R.id.tv_valid_hours, item.getValid_hours())
                .setText(R.id.tv_level, "Lv." + item.getLevel())
                .setText(R.id.tv_coins_num, NumberUtils.formatNumber(Integer.valueOf(item.getCoins())));
    }

}
