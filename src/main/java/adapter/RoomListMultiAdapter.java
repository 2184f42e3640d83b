/*
 * Drives the home room list with two row types: type 0 is a room card and type 1 is a banner
 * carousel. The base class picks the layout from the type each RoomListBean reports, and convert
 * switches on that same type. Card binding matches the single-type room list, with a top badge
 * added by position. Banner taps are looked up in the bound item's banner list and passed to
 * bannerListener.
 */
package adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dortarex.media.core.bean.BannerDataBean;
import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.MyBanner;
import com.dortarex.media.widget.view.MyHolder;
import com.rilixtech.widget.countrycodepicker.CountryUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import app.image.ImageLoader;
import com.rilixtech.widget.countrycodepicker.Country;
import live.ifunny.chat.R;

/**
 * 首页直播间列表
 */
public class RoomListMultiAdapter extends BaseMultiItemQuickAdapter<RoomListBean, MyHolder> {
    /**
     * Set through setBannerListener. While it is null, banner taps are ignored.
     */
    public BannerClickListener bannerListener;
    public ImageAdapter clickListener;

    public RoomListMultiAdapter(@Nullable List<RoomListBean> roomListBeans) {
        super(roomListBeans);
        // The type ids registered here must match the ids the beans report and the switch cases in
        // convert; a type with no case binds nothing.
        addItemType(0, R.layout.item_home_list);
        addItemType(1, R.layout.item_home_banner);

    }

    @Override
    public void convert(@NonNull MyHolder helper, RoomListBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                // Only layout positions 0 and 1 get a top badge (home_top2 and home_top3); other
                // positions hide it because rows are recycled.
                int i = helper.getLayoutPosition();
                switch (i) {
                    case 0:
                        ImageLoader.load2(getContext(), R.mipmap.home_top2, helper.getView(R.id.iv_top));
                        helper.setVisible(R.id.iv_top,true);
                        break;
                    case 1:
                        ImageLoader.load2(getContext(), R.mipmap.home_top3, helper.getView(R.id.iv_top));
                        helper.setVisible(R.id.iv_top,true);
                        break;
                    default:
                        helper.setVisible(R.id.iv_top, false);
                        break;
                }
                // The flag is cleared when no Country is found, so a recycled card never keeps the
                // previous room's flag.
                Country countryInfo = ToastUtils.getCountryInfo(getContext(), item.getCountryIso());
                if (countryInfo != null)
                    helper.setImageResource(R.id.image_country, CountryUtils.getFlagDrawableResId(countryInfo));
                else
                    helper.setImageDrawable(R.id.image_country, null);

                ImageLoader.loadRoundedCorners(getContext(), helper.getView(R.id.iv_header), item.getCover(), 6);
                helper.setText(R.id.tv_notice, item.getRoomName());
                helper.setText(R.id.tv_name, item.getNickname());
                helper.setText(R.id.tv_user_count, String.valueOf(item.getUserCount()));

                // A non-empty isLock shows the lock. An empty one makes it INVISIBLE, which keeps
                // its space.
                if (TextUtils.isEmpty(item.getIsLock())) {
                    helper.setVisible(R.id.image_pass, false);
                } else {
                    helper.setVisible(R.id.image_pass, true);
                }

                // A missing language tag is made GONE, which collapses its space.
                if (TextUtils.isEmpty(item.getLanguageTag())) {
                    helper.setGone(R.id.tv_language, true);

                } else {
                    helper.setGone(R.id.tv_language, false);
                    helper.setText(R.id.tv_language, item.getLanguageTag());
                }

                if (item.getRoomLevel() != null) {
                    int level = item.getRoomLevel();
                }
                break;
            case 1:
                // A new BannerImageAdapter is created over item.getBanner() on every bind.
                // getContext() must be a LifecycleOwner, because addBannerLifecycleObserver casts
                // it.
                MyBanner banner = helper.getView(R.id.banner);
                banner.setAdapter(new BannerImageAdapter<BannerDataBean>(item.getBanner()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerDataBean data, int position, int size) {

                        // Glide loads each banner image straight into the holder's ImageView.
                        Glide.with(holder.imageView)
                                .load(data.getImage())
                                .into(holder.imageView);
                    }
                })
                        .addBannerLifecycleObserver((LifecycleOwner) getContext())
                        .setIntercept(false)
                        .setBannerRound(ToastUtils.dp2px(6.0F))
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // The click position indexes item.getBanner(), the same list given
                                // to the banner adapter, so position 2 refers to the third banner
                                // entry.
                                BannerDataBean beans = item.getBanner().get(position);
                                if (bannerListener != null) {
                                    bannerListener.onBannerClick(beans);
                                }
                            }
                        });
                break;
        }

    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public void setBannerListener(BannerClickListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    /**
     * Callback that receives the BannerDataBean of the tapped banner page.
     */
    public interface BannerClickListener {
        void onBannerClick(BannerDataBean data);
    }

}
