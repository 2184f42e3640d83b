/*
 * Each quick-exchange option shows its ticket value and its coin amount. The amount is followed by
 * a space and the localized diamond word, so a coin of 100 reads "100 " plus that word.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.CurrencyRateBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GoldExchangeAdapter extends BaseQuickAdapter<CurrencyRateBean.QuickExchangeDTO, MyHolder> {
    public GoldExchangeAdapter(@Nullable List<CurrencyRateBean.QuickExchangeDTO> list) {
        super(R.layout.item_my_gold_exchange, list);
    }

    @Override
    public void convert(@NotNull MyHolder holder, CurrencyRateBean.QuickExchangeDTO item) {
        holder.setText(R.id.tv_ticks, item.getTicket())
                .setText(R.id.tv_gold, item.getCoin() + " " + getContext().getString(R.string.diamond));
    }
}
