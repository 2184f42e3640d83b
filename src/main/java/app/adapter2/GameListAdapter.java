/*
 * Shows NewJoinRoomBean.gameListDTO entries as icon-only tiles in the shared item_live_bott
 * layout.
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

public class GameListAdapter extends BaseQuickAdapter<NewJoinRoomBean.gameListDTO, MyHolder> {

    public GameListAdapter(@Nullable List<NewJoinRoomBean.gameListDTO> data) {
        super(R.layout.item_live_bott, data);


    }

    @Override
    public void convert(@NonNull MyHolder helper, NewJoinRoomBean.gameListDTO item) {
        ImageLoader.load2(getContext(),item.getIcon(),helper.getView(R.id.image_icon));
        // The name view is hidden on every bind instead of being filled, so the tile shows only
        // the icon; setGone with true collapses the view so it takes up no space.
        helper.setGone(R.id.tv_name,true);
    }
}
