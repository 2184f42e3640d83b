/*
 * Renders each country entry of a hot-list response as an item_country row with a flag and the
 * country name. The item's code is looked up through ToastUtils.findCountryByCode. When that
 * lookup returns a Country, the country picker library's CountryUtils maps it to its flag drawable
 * resource.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.HotListBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.MyHolder;
import com.rilixtech.widget.countrycodepicker.CountryUtils;
import com.rilixtech.widget.countrycodepicker.Country;

import java.util.List;

import live.ifunny.chat.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class CountryCodeAdapter extends BaseQuickAdapter<HotListBean.CountrycodelistDTO, MyHolder> {

    public CountryCodeAdapter(@Nullable List<HotListBean.CountrycodelistDTO> data) {
        super(R.layout.item_country, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, HotListBean.CountrycodelistDTO item) {
        // The lookup runs on every bind, once per row drawn, and uses the adapter's context.
        Country countryInfo2 =  ToastUtils.findCountryByCode(getContext(),item.getCode());
        // With no match the flag image is cleared, so the view does not keep whatever it last showed.
        if(countryInfo2!=null){
            helper.setImageResource(R.id.image_gj, CountryUtils.getFlagDrawableResId(countryInfo2));

        } else {
            helper.setImageDrawable(R.id.image_gj, null);
        }
        // The name always comes from the item itself, whether or not the code was matched.
        helper.setText(R.id.tv_name, item.getCountry());

    }
}
