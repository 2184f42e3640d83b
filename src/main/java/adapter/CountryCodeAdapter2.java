/*
 * Binds country rows for a picker list from HotListBean.CountrycodelistDTO items into the
 * item_country_list layout. Each row gets a flag image, the country name and a background that
 * shows whether the row is selected.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dortarex.media.core.bean.HotListBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.MyHolder;
import com.rilixtech.widget.countrycodepicker.CountryUtils;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import live.ifunny.chat.R;
import com.rilixtech.widget.countrycodepicker.Country;

public class CountryCodeAdapter2 extends BaseQuickAdapter<HotListBean.CountrycodelistDTO, MyHolder> {

    public CountryCodeAdapter2(@Nullable List<HotListBean.CountrycodelistDTO> data) {
        super(R.layout.item_country_list, data);
    }

    @Override
    public void convert(@NonNull MyHolder holder, HotListBean.CountrycodelistDTO item) {

        //设置国旗
        if (!item.getCode().equals("0")) {
            // Any code other than "0" is looked up with ToastUtils.getCountryInfo, and its flag
            // drawable comes from CountryUtils. getCode must not return null, because equals is
            // called on it.
            Country code = ToastUtils.getCountryInfo(getContext(), item.getCode());
            System.out.println("国家对象：" + new Gson().toJson(code) + "---" + item.getCode());
            // If no Country is found, flag_imv is cleared.
            if (code != null) {
                holder.setImageResource(R.id.flag_imv, CountryUtils.getFlagDrawableResId(code));
            } else {
                // The image is cleared because rows are reused; otherwise a failed lookup would
                // leave the previous row's flag in place.
                holder.setImageDrawable(R.id.flag_imv, null);
            }
        } else {
            // Code "0" shows the hot mipmap image instead of a country flag.
            holder.setImageResource(R.id.flag_imv, R.mipmap.hot);
        }

        //设置国家名称
        holder.setText(R.id.tv_country, item.getCountry());


        //设置是否选中
        if (item.isSelect()) {
            // isSelect picks one of two backgrounds for lin_bj.
            holder.setBackgroundResource(R.id.lin_bj, R.drawable.bg_country_bj2);
        } else {
            holder.setBackgroundResource(R.id.lin_bj, R.drawable.bg_country_bj);
        }
    }
}
