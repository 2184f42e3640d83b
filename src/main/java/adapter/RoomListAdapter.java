/*
 * Binds each RoomListBean to an item_home_list card with a country flag, a rounded cover, the room
 * name, host nickname and user count, a lock icon and an optional language tag. Each optional view
 * is set or cleared on every bind, so recycled cards reflect only the current room.
 */
package adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.MyHolder;
import com.rilixtech.widget.countrycodepicker.CountryUtils;

import java.util.List;

import app.image.ImageLoader;
import com.rilixtech.widget.countrycodepicker.Country;
import live.ifunny.chat.R;

/**
 * 首页直播间列表
 */
public class RoomListAdapter extends BaseQuickAdapter<RoomListBean, MyHolder> {
    public ImageAdapter clickListener;

    public RoomListAdapter(@Nullable List<RoomListBean> roomListBeans) {
        super(R.layout.item_home_list, roomListBeans);
    }

    @Override
    public void convert(@NonNull MyHolder helper, RoomListBean item) {


        // The flag is only set when a country is found; otherwise the image view is cleared.
        Country countryInfo = ToastUtils.getCountryInfo(getContext(), item.getCountryIso());
        if (countryInfo != null)
            helper.setImageResource(R.id.image_country, CountryUtils.getFlagDrawableResId(countryInfo));
        else
            helper.setImageDrawable(R.id.image_country, null);

        // The cover is drawn with a corner radius of 6 passed to ImageLoader.loadRoundedCorners.
        ImageLoader.loadRoundedCorners(getContext(), helper.getView(R.id.iv_header), item.getCover(), 6);
        helper.setText(R.id.tv_notice, item.getRoomName());
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_user_count, String.valueOf(item.getUserCount()));

        // Any non-empty isLock value shows the lock, even "0". Hiding uses setVisible(false),
        // which makes the view INVISIBLE, so the icon's space is kept.
        if (TextUtils.isEmpty(item.getIsLock())) {
            helper.setVisible(R.id.image_pass, false);
        } else {
            helper.setVisible(R.id.image_pass, true);
        }

        // setGone(true) makes the language tag GONE, so a room without a tag takes no space in the
        // row.
        if (TextUtils.isEmpty(item.getLanguageTag())) {
            helper.setGone(R.id.tv_language, true);

        } else {
            helper.setGone(R.id.tv_language, false);
            helper.setText(R.id.tv_language, item.getLanguageTag());
        }

        if (item.getRoomLevel() != null) {
            int level = item.getRoomLevel();
        }

    }

}
