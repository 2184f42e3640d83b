/*
 * Binds voice room list rows: country flag, rounded cover, notice, custom ID, name, user count,
 * lock and language markers, and user and anchor level icons. Each visibility toggle is set in
 * both directions on every bind, because holders are reused.
 */
package adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.MyHolder;
import com.rilixtech.widget.countrycodepicker.CountryUtils;

import java.util.List;

import com.rilixtech.widget.countrycodepicker.Country;
import app.image.ImageLoader;
import live.ifunny.chat.R;

public class RoomListAdapter2 extends BaseQuickAdapter<RoomListBean, MyHolder> {

    public RoomListAdapter2(@Nullable List<RoomListBean> list) {
        super(R.layout.item_voice_room, list);
    }

    @Override
    public void convert(@NonNull MyHolder helper, RoomListBean bean) {
        // The flag is set only when the country info resolves; otherwise the flag view is cleared.
        Country countryInfo = ToastUtils.getCountryInfo(getContext(), bean.getCountryIso());
        if (countryInfo != null)
            helper.setImageResource(R.id.image_country, CountryUtils.getFlagDrawableResId(countryInfo));
        else
            helper.setImageDrawable(R.id.image_country, null);


        // The cover is loaded with rounded corners, passing 4 as the radius to ImageLoader.
        ImageLoader.loadRoundedCorners(getContext(), helper.getView(R.id.iv_header), bean.getCover(), 4);
        helper.setText(R.id.tv_notice, bean.getNotice());
        // The custom ID is prefixed with "ID:" and the user count is turned into text.
        helper.setText(R.id.tv_room_id, "ID:" + bean.getCustomId());
        helper.setText(R.id.tv_name, bean.getRoomName());
        helper.setText(R.id.tv_user_count, String.valueOf(bean.getUserCount()));

        // The live marker is a fixed local resource, loaded the same way for every row.
        ImageLoader.load2(getContext(),R.mipmap.live_room,helper.getView(R.id.iv_live));
        // Any non-empty isLock string counts as locked and shows image_pass. A null or empty value
        // hides it.
        if (TextUtils.isEmpty(bean.getIsLock())) {
            //非加密
            helper.setVisible(R.id.image_pass, false);
        } else {
            helper.setVisible(R.id.image_pass, true);
        }
        // A missing language tag removes tv_language from the layout, while a present one shows
        // the tag text.
        if (TextUtils.isEmpty(bean.getLanguageTag())) {
            helper.setGone(R.id.tv_language, true);
        } else {
            helper.setGone(R.id.tv_language, false);
            helper.setText(R.id.tv_language, bean.getLanguageTag());
        }
        // Both levels are mapped to icons through LevelIconUtils, the same mapping the like-log
        // rows use.
        helper.setImageResource(R.id.iv_level, LevelIconUtils.getUserLevelIcon(bean.getLevel()));
        helper.setImageResource(R.id.iv_level_author, LevelIconUtils.getAnchorLevelIcon(bean.getAnchorLevel()));

        if (bean.getRoomLevel() != null) {
            bean.getRoomLevel().intValue();
        }

    }
}
