/*
 * Binds one family task per row: the reward with a leading "+", the task icon and a name carrying
 * its progress. It also sets which of the completed and not-completed labels shows.
 */
package adapter;

import app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.FamilyTaskBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FamilyTaskAdapter extends BaseQuickAdapter<FamilyTaskBean, MyHolder> {
    public FamilyTaskAdapter(@Nullable List<FamilyTaskBean> list) {
        super(R.layout.adapter_day_task, list);
    }

    @Override
    public void convert(@NotNull MyHolder holder, FamilyTaskBean itemData) {
        // A reward of 20 is shown as "+20".
        holder.setText(R.id.tv_content, "+"+itemData.getReward());
        ImageLoader.loadCircleWithPlaceholder(getContext(), holder.getView(R.id.iv_imgs), itemData.getFamilyTask().getIcon());
        // A target of 0 shows only the schedule, for example "Name(4)", and the row always reads
        // as not completed.
        if (itemData.getTarget() == 0) {
            holder.setText(R.id.tv_name, itemData.getFamilyTask().getName() + "(" + itemData.getSchedule() + ")")
                    .setVisible(R.id.tv_completed, false)
                    .setVisible(R.id.tv_no_complete, true);
        } else {
            // With schedule 3 and target 5 the name reads "Name(3/5)" and shows not completed.
            // Schedule 5 or more shows completed.
            holder.setText(R.id.tv_name, itemData.getFamilyTask().getName() + "(" + itemData.getSchedule() + "/" + itemData.getTarget() + ")")
                    .setVisible(R.id.tv_completed, itemData.getTarget()<= itemData.getSchedule())
                    .setVisible(R.id.tv_no_complete, itemData.getTarget()> itemData.getSchedule());
        }
    }
}
