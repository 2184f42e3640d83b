/*
 * Binds each daily-task row to one of three panels in the item_daily_tasks layout, picked by the
 * task's type. Type 25 shows a duration panel with fixed milestones, type 20 shows a gift panel
 * whose milestones come from the item's receive list, and every other type shows a plain task
 * panel. The constructor reads a stored InitBean once. convert then uses its setting for two
 * choices: which currency image to draw and, for type 20, whether the eight-slot or four-slot
 * milestone layout is used. Each panel ends by mapping the item's state onto its action button's
 * text, background and text colour.
 */
package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.DayTaskListbean;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.image.ImageLoader;
import live.ifunny.chat.R;

import org.litepal.LitePal;

/**
 * All three panels live in one row layout and are swapped only by visibility, so a recycled row
 * can bring any earlier panel's views into convert; each branch must set or clear whatever it
 * relies on.
 */
public class DailyTaskAdapter extends BaseQuickAdapter<DayTaskListbean.ListDTO, MyHolder> {
    /**
     * Read once in the constructor and never refreshed here, so a setting stored later is not seen
     * until a new adapter is built. Every branch of convert calls getSetting() on it, so a stored
     * InitBean must exist before the first row binds.
     */
    public InitBean initBean;
    public DailyTaskAdapter(@Nullable List<DayTaskListbean.ListDTO> data) {
        // Every item uses this same layout; the item's type only decides which child panel is
        // visible.
        super(R.layout.item_daily_tasks, data);
        // The true argument asks LitePal to load associated models eagerly as well; the first
        // stored InitBean is used.
        initBean = LitePal.findFirst(InitBean.class,true);

    }

    /**
     * BaseQuickAdapter calls this for each bound position. Every branch dereferences
     * item.getDailyTask() and initBean.getSetting(), so neither may be null.
     */
    @Override
    public void convert(@NonNull MyHolder helper, DayTaskListbean.ListDTO item ) {
        // Type 25 uses fixed thresholds of 5, 10, 30 and 60, compared with the daily task's own
        // target value.
        if (item.getType() == 25){
            // The other two panels are hidden explicitly because a recycled row may have shown
            // either of them.
            helper.setGone(R.id.lin_tasks,true);
            helper.setGone(R.id.lin_view_gifts, true);
            helper.setVisible(R.id.lin_view, true);
            ImageLoader.load(getContext(),item.getDailyTask().getIcon(),(ImageView) helper.getView(R.id.image_icon));
            helper.setText(R.id.tv_name,item.getDailyTask().getName());

            // A Daily_coin of 1 selects the jin image for each currency icon in this adapter; any
            // other value, 0 included, selects image_silver.
            if (initBean.getSetting().getDaily_coin() == 1){
                helper.setImageResource(R.id.iv_currency,R.mipmap.jin);
            }else {
                helper.setImageResource(R.id.iv_currency,R.mipmap.image_silver);
            }
            // A recycled row starts with no milestone lit and no reward text.
            for (int id : new int[]{R.id.image_dots, R.id.image_coin5, R.id.image_coin10, R.id.image_coin30, R.id.image_coin60}) {
                helper.setImageDrawable(id, null);
            }
            // The tier branches below only ever light milestones and never unlight them, so dots
            // must go back to the placeholder colour first.
            for (int id : new int[]{R.id.dot_1, R.id.dot_2, R.id.dot_3, R.id.dot_4, R.id.dot_5, R.id.dot_6}) {
                helper.setBackgroundResource(id, R.color.placeholder_image);
            }
            // Only the reward label of the reached tier gets text, so all four are emptied here
            // and the other three stay blank.
            for (int id : new int[]{R.id.tv_reward5, R.id.tv_reward10, R.id.tv_reward30, R.id.tv_reward60}) {
                helper.setText(id, "");
            }
            // The tiers are exclusive ranges, and each one lights every milestone up to its own.
            // For example, a target of 12 falls in [10, 30): dots 1 and 2 turn green, coins at 5
            // and 10 are drawn, and only tv_reward10 gets the reward. A target below 5 matches no
            // branch and leaves the row as reset above.
            if (item.getDailyTask().getTarget() >= 5 && item.getDailyTask().getTarget() < 10){
                helper.setImageResource(R.id.image_dots,R.mipmap.duration_green_dot);
                if (initBean.getSetting().getDaily_coin() == 1){
                    helper.setImageResource(R.id.image_coin5,R.mipmap.jin);
                }else {
                    helper.setImageResource(R.id.image_coin5,R.mipmap.image_silver);
                }
                helper.setBackgroundColor(R.id.dot_1,0xFF32AC69);
                // The reward is prefixed with "+" by string concatenation, so a reward of 50 shows
                // "+50".
                helper.setText(R.id.tv_reward5,"+"+item.getDailyTask().getReward());
            }else if (item.getDailyTask().getTarget() >= 10 && item.getDailyTask().getTarget() < 30){
                // Because the branches are exclusive, a higher tier has to redraw the lower
                // milestones itself; nothing carries over from the branch below.
                helper.setImageResource(R.id.image_dots,R.mipmap.duration_green_dot);
                if (initBean.getSetting().getDaily_coin() == 1){
                    helper.setImageResource(R.id.image_coin5,R.mipmap.jin);
                }else {
                    helper.setImageResource(R.id.image_coin5,R.mipmap.image_silver);
                }
                if (initBean.getSetting().getDaily_coin() == 1){
                    helper.setImageResource(R.id.image_coin10,R.mipmap.jin);
                }else {
                    helper.setImageResource(R.id.image_coin10,R.mipmap.image_silver);
                }
                helper.setBackgroundColor(R.id.dot_1,0xFF32AC69);
                helper.setBackgroundColor(R.id.dot_2,0xFF32AC69);
                helper.setText(R.id.tv_reward10,"+"+item.getDailyTask().getReward());
            }else if (item.getDailyTask().getTarget() >= 30 && item.getDailyTask().getTarget() < 60){
                helper.setImageResource(R.id.image_dots,R.mipmap.duration_green_dot);
                if (initBean.getSetting().getDaily_coin() == 1){
                    helper.setImageResource(R.id.image_coin5,R.mipmap.jin);
                }else {
                    helper.setImageResource(R.id.image_coin5,R.mipmap.image_silver);
                }
                if (initBean.getSetting().getDaily_coin() == 1){
                    helper.setImageResource(R.id.image_coin10,R.mipmap.jin);
                }else {
                    helper.setImageResource(R.id.image_coin10,R.mipmap.image_silver);
                }
                if (initBean.getSetting().getDaily_coin() == 1){
                    helper.setImageResource(R.id.image_coin30,R.mipmap.jin);
                }else {
                    helper.setImageResource(R.id.image_coin30,R.mipmap.image_silver);
                }
                helper.setBackgroundColor(R.id.dot_1,0xFF32AC69);
                helper.setBackgroundColor(R.id.dot_2,0xFF32AC69);
                helper.setBackgroundColor(R.id.dot_3,0xFF32AC69);
                helper.setText(R.id.tv_reward30,"+"+item.getDailyTask().getReward());
            }else if (item.getDailyTask().getTarget()>=60){
                helper.setImageResource(R.id.image_dots,R.mipmap.duration_green_dot);
                if (initBean.getSetting().getDaily_coin() == 1){
                    helper.setImageResource(R.id.image_coin5,R.mipmap.jin);
                }else {
                    helper.setImageResource(R.id.image_coin5,R.mipmap.image_silver);
                }
                if (initBean.getSetting().getDaily_coin() == 1){
                    helper.setImageResource(R.id.image_coin10,R.mipmap.jin);
                }else {
                    helper.setImageResource(R.id.image_coin10,R.mipmap.image_silver);
                }
                if (initBean.getSetting().getDaily_coin() == 1){
                    helper.setImageResource(R.id.image_coin30,R.mipmap.jin);
                }else {
                    helper.setImageResource(R.id.image_coin30,R.mipmap.image_silver);
                }
                if (initBean.getSetting().getDaily_coin() == 1){
                    helper.setImageResource(R.id.image_coin60,R.mipmap.jin);
                }else {
                    helper.setImageResource(R.id.image_coin60,R.mipmap.image_silver);
                }
                helper.setBackgroundColor(R.id.dot_1,0xFF32AC69);
                helper.setBackgroundColor(R.id.dot_2,0xFF32AC69);
                helper.setBackgroundColor(R.id.dot_3,0xFF32AC69);
                helper.setBackgroundColor(R.id.dot_4,0xFF32AC69);
                helper.setBackgroundColor(R.id.dot_5,0xFF32AC69);
                helper.setBackgroundColor(R.id.dot_6,0xFF32AC69);
                helper.setText(R.id.tv_reward60,"+"+item.getDailyTask().getReward());
            }
            // A state outside 0 to 2 matches no case and leaves tv_state with the text and colours
            // the recycled view last had.
            switch (item.getState()){
                case 0: //未完成
                    // Labels come from string resources, so they follow the device locale. The
                    // colours are literal ARGB values, and 0xFF32AC69 is the same green used for
                    // lit milestone dots.
                    helper.setText(R.id.tv_state,getContext().getResources().getString(R.string.to_complete));
                    helper.setBackgroundResource(R.id.tv_state,R.drawable.bg_task_no);
                    helper.setTextColor(R.id.tv_state,0xFF32AC69);
                    break;
                case 1://可领取
                    helper.setText(R.id.tv_state,getContext().getResources().getString(R.string.get));
                    helper.setBackgroundResource(R.id.tv_state,R.drawable.bg_task_get);
                    helper.setTextColor(R.id.tv_state,0xFFD2B836);
                    break;
                case 2://已完成
                    helper.setText(R.id.tv_state,getContext().getResources().getString(R.string.complete));
                    helper.setTextColor(R.id.tv_state,0xFFFFFFFF);
                    helper.setBackgroundResource(R.id.tv_state,R.drawable.bg_task_ok);
                    break;
            }
        }else if (item.getType() == 20){
            // Type 20 takes its thresholds, rewards and target labels from
            // item.getReceive().getList() rather than fixed values.
            helper.setGone(R.id.lin_tasks,true);
            helper.setGone(R.id.lin_view, true);
            helper.setVisible(R.id.lin_view_gifts, true);
            ImageLoader.load(getContext(),item.getDailyTask().getIcon(),(ImageView) helper.getView(R.id.image_icon_gifts));
            helper.setText(R.id.tv_name_gifts,item.getDailyTask().getName());

            // Setting the button before the milestone reset is harmless, since the reset below
            // touches only milestone images and dots.
            switch (item.getState()){
                case 0: //未完成
                    helper.setText(R.id.tv_state_gifts,getContext().getResources().getString(R.string.to_complete));
                    helper.setBackgroundResource(R.id.tv_state_gifts,R.drawable.bg_task_no);
                    helper.setTextColor(R.id.tv_state_gifts,0xFF32AC69);
                    break;
                case 1://可领取
                    helper.setText(R.id.tv_state_gifts,getContext().getResources().getString(R.string.get));
                    helper.setBackgroundResource(R.id.tv_state_gifts,R.drawable.bg_task_get);
                    helper.setTextColor(R.id.tv_state_gifts,0xFFD2B836);
                    break;
                case 2://已完成
                    helper.setText(R.id.tv_state_gifts,getContext().getResources().getString(R.string.complete));
                    helper.setBackgroundResource(R.id.tv_state_gifts,R.drawable.bg_task_ok);
                    helper.setTextColor(R.id.tv_state_gifts,0xFFFFFFFF);
                    break;
            }

            // A recycled row starts with no tier lit.
            for (int id : new int[]{R.id.image_dots_gifts, R.id.image_noe_gifts, R.id.image_dots_four, R.id.image_coin1_four, R.id.image_coin2_four, R.id.image_coin3_four, R.id.image_coin4_four}) {
                helper.setImageDrawable(id, null);
            }
            // The milestones of both the eight-slot and four-slot layouts are cleared, whichever
            // one the setting picks next.
            for (int id : new int[]{R.id.dot_1_gifts, R.id.dot_four_1, R.id.dot_four_2, R.id.dot_four_3, R.id.dot_four_4, R.id.dot_four_5, R.id.dot_four_6}) {
                helper.setBackgroundResource(id, R.color.placeholder_image);
            }

            // Open_task_receiveGift picks the layout: 8 shows re_eight and hides re_four, and 4
            // does the opposite. Any other value touches neither, so the row keeps whichever
            // layout it had before.
            if (initBean.getSetting().getOpen_task_receiveGift() == 8){
                helper.setGone(R.id.re_four,true);
                helper.setVisible(R.id.re_eight,true);
                // The labels read entries 0 to 7 of the receive list, so this layout needs at
                // least eight milestones. Each entry supplies a "+reward" label and its
                // getShowTarget() text.
                if (item.getReward() != null){
                    helper.setText(R.id.tv_noe_gifts,"+"+item.getReceive().getList().get(0).getReward());
                    helper.setText(R.id.tv_target1,item.getReceive().getList().get(0).getShowTarget());
                    helper.setText(R.id.tv_two_gifts,"+"+item.getReceive().getList().get(1).getReward());
                    helper.setText(R.id.tv_target2,item.getReceive().getList().get(1).getShowTarget());
                    helper.setText(R.id.tv_three_gifts,"+"+item.getReceive().getList().get(2).getReward());
                    helper.setText(R.id.tv_target3,item.getReceive().getList().get(2).getShowTarget());
                    helper.setText(R.id.tv_four_gifts,"+"+item.getReceive().getList().get(3).getReward());
                    helper.setText(R.id.tv_target4,item.getReceive().getList().get(3).getShowTarget());
                    helper.setText(R.id.tv_five_gifts,"+"+item.getReceive().getList().get(4).getReward());
                    helper.setText(R.id.tv_target5,item.getReceive().getList().get(4).getShowTarget());
                    helper.setText(R.id.tv_six_gifts,"+"+item.getReceive().getList().get(5).getReward());
                    helper.setText(R.id.tv_target6,item.getReceive().getList().get(5).getShowTarget());
                    helper.setText(R.id.tv_seven_gifts,"+"+item.getReceive().getList().get(6).getReward());
                    helper.setText(R.id.tv_target7,item.getReceive().getList().get(6).getShowTarget());
                    helper.setText(R.id.tv_eight_gifts,"+"+item.getReceive().getList().get(7).getReward());
                    helper.setText(R.id.tv_target8,item.getReceive().getList().get(7).getShowTarget());

                    // In the eight-slot layout only the first milestone can light up; entries 1 to
                    // 7 only ever show text. For example, a task target of 5 against a first entry
                    // target of 5 lights it, while 4 leaves it at the reset state.
                    if (item.getReceive().getList().size() > 0){
                        if (item.getDailyTask().getTarget() >= item.getReceive().getList().get(0).getTarget()){
                            helper.setImageResource(R.id.image_dots_gifts,R.mipmap.duration_green_dot);
                            if (initBean.getSetting().getDaily_coin() == 1){
                                helper.setImageResource(R.id.image_noe_gifts,R.mipmap.jin);
                            }else {
                                helper.setImageResource(R.id.image_noe_gifts,R.mipmap.image_silver);
                            }
                            helper.setBackgroundColor(R.id.dot_1_gifts,0xFF32AC69);
                        }
                    }
                }
            }else if (initBean.getSetting().getOpen_task_receiveGift() == 4){
                helper.setGone(R.id.re_eight,true);
                helper.setVisible(R.id.re_four,true);
                // Entries 0 to 3 fill the four reward and target label pairs, so at least four
                // milestones are read here.
                if (item.getReward() != null){
                    helper.setText(R.id.tv_reward1_four,"+"+item.getReceive().getList().get(0).getReward());
                    helper.setText(R.id.tv_tar1_four,item.getReceive().getList().get(0).getShowTarget());
                    helper.setText(R.id.tv_reward2_four,"+"+item.getReceive().getList().get(1).getReward());
                    helper.setText(R.id.tv_tar2_four,item.getReceive().getList().get(1).getShowTarget());
                    helper.setText(R.id.tv_reward3_four,"+"+item.getReceive().getList().get(2).getReward());
                    helper.setText(R.id.tv_tar3_four,item.getReceive().getList().get(2).getShowTarget());
                    helper.setText(R.id.tv_reward4_four,"+"+item.getReceive().getList().get(3).getReward());
                    helper.setText(R.id.tv_tar4_four,item.getReceive().getList().get(3).getShowTarget());

                    // Each index is tested on its own, and a met milestone at index i lights coins
                    // and dots 1 through i+1; later passes only add lighting. With targets 5, 10,
                    // 30 and 60 and a task target of 35, indexes 0 to 2 pass and index 3 fails,
                    // leaving three coins and dots 1 to 3 lit. Indexes above 3 match no case and
                    // are ignored.
                    for (int i = 0; i < item.getReceive().getList().size(); i++) {
                        switch (i){
                            case 0:
                                if (item.getDailyTask().getTarget() >= item.getReceive().getList().get(i).getTarget()){
                                    helper.setImageResource(R.id.image_dots_four,R.mipmap.duration_green_dot);
                                    if (initBean.getSetting().getDaily_coin() == 1){
                                        helper.setImageResource(R.id.image_coin1_four,R.mipmap.jin);
                                    }else {
                                        helper.setImageResource(R.id.image_coin1_four,R.mipmap.image_silver);
                                    }
                                    helper.setBackgroundColor(R.id.dot_four_1,0xFF32AC69);
                                }
                                break;
                            case 1:
                                // This case repeats the first milestone's lighting, so it shows
                                // whenever this one is met, even if the test at index 0 failed.
                                if (item.getDailyTask().getTarget() >= item.getReceive().getList().get(i).getTarget()){
                                    helper.setImageResource(R.id.image_dots_four,R.mipmap.duration_green_dot);
                                    if (initBean.getSetting().getDaily_coin() == 1){
                                        helper.setImageResource(R.id.image_coin1_four,R.mipmap.jin);
                                    }else {
                                        helper.setImageResource(R.id.image_coin1_four,R.mipmap.image_silver);
                                    }
                                    helper.setBackgroundColor(R.id.dot_four_1,0xFF32AC69);

                                    if (initBean.getSetting().getDaily_coin() == 1){
                                        helper.setImageResource(R.id.image_coin2_four,R.mipmap.jin);
                                    }else {
                                        helper.setImageResource(R.id.image_coin2_four,R.mipmap.image_silver);
                                    }
                                    helper.setBackgroundColor(R.id.dot_four_2,0xFF32AC69);
                                }
                                break;
                            case 2:
                                if (item.getDailyTask().getTarget() >= item.getReceive().getList().get(i).getTarget()){
                                    helper.setImageResource(R.id.image_dots_four,R.mipmap.duration_green_dot);
                                    if (initBean.getSetting().getDaily_coin() == 1){
                                        helper.setImageResource(R.id.image_coin1_four,R.mipmap.jin);
                                    }else {
                                        helper.setImageResource(R.id.image_coin1_four,R.mipmap.image_silver);
                                    }
                                    helper.setBackgroundColor(R.id.dot_four_1,0xFF32AC69);

                                    if (initBean.getSetting().getDaily_coin() == 1){
                                        helper.setImageResource(R.id.image_coin2_four,R.mipmap.jin);
                                    }else {
                                        helper.setImageResource(R.id.image_coin2_four,R.mipmap.image_silver);
                                    }
                                    helper.setBackgroundColor(R.id.dot_four_2,0xFF32AC69);

                                    if (initBean.getSetting().getDaily_coin() == 1){
                                        helper.setImageResource(R.id.image_coin3_four,R.mipmap.jin);
                                    }else {
                                        helper.setImageResource(R.id.image_coin3_four,R.mipmap.image_silver);
                                    }
                                    helper.setBackgroundColor(R.id.dot_four_3,0xFF32AC69);
                                }
                                break;
                            case 3:
                                if (item.getDailyTask().getTarget() >= item.getReceive().getList().get(i).getTarget()){
                                    helper.setImageResource(R.id.image_dots_four,R.mipmap.duration_green_dot);
                                    if (initBean.getSetting().getDaily_coin() == 1){
                                        helper.setImageResource(R.id.image_coin1_four,R.mipmap.jin);
                                    }else {
                                        helper.setImageResource(R.id.image_coin1_four,R.mipmap.image_silver);
                                    }
                                    helper.setBackgroundColor(R.id.dot_four_1,0xFF32AC69);

                                    if (initBean.getSetting().getDaily_coin() == 1){
                                        helper.setImageResource(R.id.image_coin2_four,R.mipmap.jin);
                                    }else {
                                        helper.setImageResource(R.id.image_coin2_four,R.mipmap.image_silver);
                                    }
                                    helper.setBackgroundColor(R.id.dot_four_2,0xFF32AC69);

                                    if (initBean.getSetting().getDaily_coin() == 1){
                                        helper.setImageResource(R.id.image_coin3_four,R.mipmap.jin);
                                    }else {
                                        helper.setImageResource(R.id.image_coin3_four,R.mipmap.image_silver);
                                    }
                                    helper.setBackgroundColor(R.id.dot_four_3,0xFF32AC69);

                                    if (initBean.getSetting().getDaily_coin() == 1){
                                        helper.setImageResource(R.id.image_coin4_four,R.mipmap.jin);
                                    }else {
                                        helper.setImageResource(R.id.image_coin4_four,R.mipmap.image_silver);
                                    }
                                    // Meeting the fourth milestone also paints dots 4 to 6, so
                                    // those three turn green only in this case.
                                    helper.setBackgroundColor(R.id.dot_four_4,0xFF32AC69);
                                    helper.setBackgroundColor(R.id.dot_four_5,0xFF32AC69);
                                    helper.setBackgroundColor(R.id.dot_four_6,0xFF32AC69);
                                }
                                break;
                        }
                    }
                }
            }
        }else {
            // Any type other than 25 or 20 lands here. Both other panels are hidden in this
            // branch.
            helper.setGone(R.id.lin_view, true);
            helper.setGone(R.id.lin_view_gifts, true);
            // Unlike the other two panels, this one gets no reset loop, because every view it uses
            // is set outright below.
            helper.setVisible(R.id.lin_tasks, true);
            // This panel has its own icon, name, reward and state views, separate from those of
            // the duration and gift panels.
            ImageLoader.load(getContext(),item.getDailyTask().getIcon(),(ImageView) helper.getView(R.id.image_ordinary_icon));
            helper.setText(R.id.tv_ordinary_name,item.getDailyTask().getName());
            // The reward comes straight from the daily task with no milestone list, so a reward of
            // 20 shows "+20".
            helper.setText(R.id.tv_ordinary_reward,"+"+item.getDailyTask().getReward());
            // The same Daily_coin rule as the other panels decides the currency image.
            if (initBean.getSetting().getDaily_coin() == 1){
                helper.setImageResource(R.id.iv_currency,R.mipmap.jin);
            }else {
                helper.setImageResource(R.id.iv_currency,R.mipmap.image_silver);
            }
            // The same three-state mapping as the other panels, applied to this panel's own
            // button, tv_ordinary_state.
            switch (item.getState()){
                case 0: //未完成
                    helper.setText(R.id.tv_ordinary_state,getContext().getResources().getString(R.string.to_complete));
                    helper.setBackgroundResource(R.id.tv_ordinary_state,R.drawable.bg_task_no);
                    helper.setTextColor(R.id.tv_ordinary_state,0xFF32AC69);
                    break;
                case 1://可领取
                    helper.setText(R.id.tv_ordinary_state,getContext().getResources().getString(R.string.get));
                    helper.setBackgroundResource(R.id.tv_ordinary_state,R.drawable.bg_task_get);
                    helper.setTextColor(R.id.tv_ordinary_state,0xFFD2B836);
                    break;
                case 2://已完成
                    helper.setText(R.id.tv_ordinary_state,getContext().getResources().getString(R.string.complete));
                    helper.setBackgroundResource(R.id.tv_ordinary_state,R.drawable.bg_task_ok);
                    helper.setTextColor(R.id.tv_ordinary_state,0xFFFFFFFF);
                    break;
            }
        }
    }
}
