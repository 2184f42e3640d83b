/*
 * Binds NewJoinRoomBean.GameHallDTO entries into the shared item_live_bott layout, loading each
 * entry's icon into image_icon and writing its name into tv_name.
 */
package app.adapter2;

import app.image.ImageLoader;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class GameHallAdapter extends BaseQuickAdapter<NewJoinRoomBean.GameHallDTO, MyHolder> {

    public GameHallAdapter(@Nullable List<NewJoinRoomBean.GameHallDTO> data) {
        super(R.layout.item_live_bott, data);


    }

    @Override
    public void convert(@NonNull MyHolder helper, NewJoinRoomBean.GameHallDTO item) {
        // This is the same binding as FunctionMenuAdapter, fed from the game hall list of the
        // room-join data; the icon value is passed to load2 unchanged.
        ImageLoader.load2(getContext(),item.getIcon(),helper.getView(R.id.image_icon));
        helper.setText(R.id.tv_name,item.getName());

    }
}
