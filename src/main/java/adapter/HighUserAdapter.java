/*
 * Fills each item_my_hight_user row from a UserProfile with a country flag, circular avatar,
 * nickname, user and anchor level icons, and an age and sex badge. Every view is set on every
 * bind, so this adapter has no show or hide branches to keep in step with recycled rows.
 */
package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.UserProfile;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.MyHolder;
import com.rilixtech.widget.countrycodepicker.CountryUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class HighUserAdapter extends BaseQuickAdapter<UserProfile, MyHolder> {

    public HighUserAdapter(@Nullable List<UserProfile> data) {
        super(R.layout.item_my_hight_user, data);
    }

    @Override
    public void convert(@NotNull MyHolder helper, UserProfile item) {
        // The country code is turned into a Country by ToastUtils.getCountryInfo, and that Country
        // is then turned into a flag drawable id.
        helper.setImageResource(R.id.flag_imv, CountryUtils.getFlagDrawableResId(ToastUtils.getCountryInfo(getContext(), item.getCountryCode())));


        ImageLoader.loadCircleWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.image_avatar), item.getAvatar());
        // Level icons come from numeric levels through LevelIconUtils; the setters return the
        // holder, which allows the chaining.
        helper.setText(R.id.tv_nickname, item.getNickname())
                .setImageResource(R.id.iv_level, LevelIconUtils.getLevelIcon(item.getLevel()))
                .setImageResource(R.id.iv_level_author, LevelIconUtils.getAnchorLevelIcon(item.getAnchorLevel()));

        helper.setText(R.id.tv_age, String.valueOf(item.getAge()));
        // Sex 1 selects image_nan on bg_nan_bj, and any other value selects image_nv on bg_nv_bj.
        if (item.getSex() == 1) {
            helper.setBackgroundResource(R.id.lin_nv, R.drawable.bg_nan_bj);
            helper.setImageResource(R.id.image_sex, R.mipmap.image_nan);
        } else {
            helper.setBackgroundResource(R.id.lin_nv, R.drawable.bg_nv_bj);
            helper.setImageResource(R.id.image_sex, R.mipmap.image_nv);
        }
    }
}
