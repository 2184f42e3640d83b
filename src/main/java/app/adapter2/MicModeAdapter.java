/*
 * Shows each MicModeBean.DataDTO as a cover image with a selection marker, one row per mode
 * option.
 */
package app.adapter2;

import android.view.View;

import app.image.ImageLoader;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.MicModeBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class MicModeAdapter extends BaseQuickAdapter<MicModeBean.DataDTO, MyHolder> {

    public MicModeAdapter(@Nullable List<MicModeBean.DataDTO> data) {
        super(R.layout.item_mic_mode,data);
    }


    @Override
    public void convert(@NonNull MyHolder helper,  MicModeBean.DataDTO item) {
        ImageLoader.load2(getContext(),item.getCover(),helper.getView(R.id.cover));
       // Only an isSelect value of 1 shows image_sele, and 0 or any other value hides it with
       // GONE; both states are set on every bind, which clears a marker left over from a recycled
       // row.
       if (item.getIsSelect() == 1){
           helper.getView(R.id.image_sele).setVisibility(View.VISIBLE);
       }else {
           helper.getView(R.id.image_sele).setVisibility(View.GONE);
       }
    }


}
