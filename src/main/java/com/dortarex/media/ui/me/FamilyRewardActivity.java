/*
 * Shows three tables under a top bar titled with R.string.gold_coin_rewards, and opens
 * FamilyRewardLogActivity from the bar's right icon. initView reads the bound view fields
 * directly, so they must be set before it runs. For each RecyclerView it builds a list of
 * TableItemBean items, wraps the list in a TableAdapter and attaches a vertical
 * LinearLayoutManager. Every item comes from string resources or literals. No presenter call
 * appears here.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.PresenterActivity;
import app.contract2.EmptyContractG;
import app.presenter2.HomePresenter;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.TableItemBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import adapter.TableAdapter;

import java.util.ArrayList;
import java.util.List;

public class FamilyRewardActivity
        extends PresenterActivity<HomePresenter>
        implements EmptyContractG.EmptyViewG {
 @BindView(R.id.common_topbar)
 public Topbar mCommonTopbar;
 @BindView(R.id.ll_main)
 public LinearLayout mLlMain;
 @BindView(R.id.rv_list)
 public RecyclerView mRvList;
 @BindView(R.id.rv_week)
 public RecyclerView mRvWeek;
 @BindView(R.id.rv_task)
 public RecyclerView mRvTask;

 public TableAdapter listAdapter;
 public TableAdapter weekAdapter;
 public TableAdapter taskAdapter;

 @Override
 public int getLayoutResId() {
   return R.layout.activity_family_reward;
 }

 @Override
 public void initView() {
   ToastUtils.initToolbar(
           this,
           mCommonTopbar,
           getString(R.string.gold_coin_rewards));
   mCommonTopbar.showLeftIcon();
   mCommonTopbar.showRightIcon();
   mCommonTopbar.setRigtImage(R.mipmap.reward_log);
   // Tapping the right icon, whose image is set on the line above, starts the log screen through
   // the inherited openActivity.
   mCommonTopbar.setOnTopbarRightClickListener(new Topbar.OnTopbarRightClickListener() {
     @Override
     public void onRightClick() {
       openActivity(FamilyRewardLogActivity.class);
     }
   });

   // The first item takes its title and value from string resources. The loop then adds five items
   // holding the same literal pair, so this list holds six items.
   List<TableItemBean> dataList = new ArrayList<>();
   TableItemBean header = new TableItemBean();
   header.setTitle(getString(R.string.fmily_level));
   header.setValue(getString(R.string.proportion));
   dataList.add(header);
   for (int i = 0; i < 5; i++) {
     TableItemBean row = new TableItemBean();
     row.setTitle("黑铁");
     row.setValue("/");
     dataList.add(row);
   }

   listAdapter = new TableAdapter(dataList);
   // Each RecyclerView gets its own LinearLayoutManager, because one instance cannot be attached
   // to two RecyclerViews at once.
   mRvList.setLayoutManager(new LinearLayoutManager(this));
   mRvList.setAdapter(listAdapter);

   // This list follows the same pattern with three repeated items after the first, so it holds
   // four items in total.
   List<TableItemBean> weekList = new ArrayList<>();
   TableItemBean weekHeader = new TableItemBean();
   weekHeader.setTitle("本周贡献");
   weekHeader.setValue(getString(R.string.gold_coin_rewards));
   weekList.add(weekHeader);
   for (int i = 0; i < 3; i++) {
     TableItemBean row = new TableItemBean();
     row.setTitle("80.0k");
     row.setValue("110");
     weekList.add(row);
   }

   weekAdapter = new TableAdapter(weekList);
   mRvWeek.setLayoutManager(new LinearLayoutManager(this));
   mRvWeek.setAdapter(weekAdapter);

   List<TableItemBean> taskList = new ArrayList<>();
   TableItemBean taskHeader = new TableItemBean();
   taskHeader.setTitle("任务");
   taskHeader.setValue("经验值");
   taskList.add(taskHeader);
   // The task list holds three items: the first item and two task items.
   TableItemBean row = new TableItemBean();
   row.setTitle("每日登录");
   row.setValue("+20");
   taskList.add(row);
   // row is pointed at a new object before the second task item. Adding the same instance twice
   // would put one object in two positions, and a change to one would show in both.
   row = new TableItemBean();
   row.setTitle("每观看十分钟（最大位置超出换行）");
   row.setValue("+20");
   taskList.add(row);

   taskAdapter = new TableAdapter(taskList);
   mRvTask.setLayoutManager(new LinearLayoutManager(this));
   mRvTask.setAdapter(taskAdapter);
 }


 /**
  * Returns the layout bound to R.id.ll_main. It is null before binding runs and after unbind
  * clears it.
  */
 @Override
 public View getTitleBarView() {
   return mLlMain;
 }
}
