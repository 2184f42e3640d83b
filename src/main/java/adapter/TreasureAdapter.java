/*
 * Binds selectable treasure options. The quantity label and the collect-coins text both use
 * red_maxnum, the diamonds text shows red_diamonds, and the background switches between the
 * selected and unselected images by isSelected.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.TreasureModel;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import live.ifunny.chat.R;

public class TreasureAdapter extends BaseQuickAdapter<TreasureModel, MyHolder> {

    public TreasureAdapter(@Nullable List<TreasureModel> data) {
            super(R.layout.view_live_send_treasure, data);
            }

    @Override
    public void convert(@NonNull MyHolder helper, TreasureModel item) {
            // The quantity label joins the localized quantity string, ": " and the max number;
            // collect_coins receives the same number as a format argument.
            helper.setText(R.id.tv_quantity,getContext().getString(R.string.quantity)+": "+item.getRed_maxnum())
                    .setText(R.id.tv_wrap_content,getContext().getString(R.string.collect_coins,item.getRed_maxnum()))
                    .setText(R.id.tv_diamonds,item.getRed_diamonds())
                    .setBackgroundResource(R.id.lin_bj,item.isSelected()?R.mipmap.image_selected:R.mipmap.image_unselected);


        }


        }
