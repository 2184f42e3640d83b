/*
 * Lists level descriptions as striped rows, each with a level icon and a level label. The item
 * type decides whether the user or anchor icon set is used.
 */
package adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.LevelDescriptionBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class LevelDescriptionAdapter  extends BaseQuickAdapter<LevelDescriptionBean, MyHolder> {
    public LevelDescriptionAdapter(@Nullable List<LevelDescriptionBean> data) {
        super(R.layout.adapter_user_level_description,data);
    }

    //1-用户等級，其他-主播等級
    @Override
    public void convert( @NonNull MyHolder holder, LevelDescriptionBean item) {
        // Rows alternate by position, so positions 0, 2 and 4 get the first colour and 1, 3 and 5
        // the second. Both branches set a colour, so recycled rows never keep the wrong stripe.
        if (holder.getLayoutPosition()%2 == 0){
            holder.setBackgroundColor(R.id.lin_main, Color.parseColor("#403F38"));
        }else {
            holder.setBackgroundColor(R.id.lin_main, Color.parseColor("#383834"));
        }

        // Type 1 maps the level through getLevelIcon, and any other type uses getAnchorLevelIcon.
        // The chosen resource id is then loaded into iv_icon.
        ImageLoader.load2(getContext(),(item.getType()==1?(LevelIconUtils.getLevelIcon(item.getLevel())):(LevelIconUtils.getAnchorLevelIcon(item.getLevel()))),(ImageView)holder.findView(R.id.iv_icon));
        holder.setText(R.id.tv_level,item.getLevelStr());

    }
}
