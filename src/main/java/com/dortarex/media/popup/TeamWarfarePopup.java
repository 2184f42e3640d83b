/*
 * Lets the user pick a match length and a side in a bottom sheet, then reports both to a listener
 * supplied by the caller. init builds three time options (5, 15 and 30 minutes) in a horizontal
 * list with 5 preselected. setListener then wires the list, the radio group and the two buttons,
 * and it needs init to run first because it uses the adapter and group that init creates. Taps
 * update selectedTime and selectedTeam, and the start button passes their current values to
 * TeamTimeListener.onConfirm before dismissing.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.RoomTagListBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.PkTimeAdapter;

public class TeamWarfarePopup extends BottomPopupView {

    public RecyclerView timeList;
    public RadioGroup teamGroup;
    /**
     * Defaults to 5 to match the option preselected in init, so confirming without any tap still
     * reports 5.
     */
    public int selectedTime = 5;
    /**
     * 0 means no side, 1 red and 2 blue, matching the values set in the radio listener.
     */
    public int selectedTeam = 0;
    public PkTimeAdapter timeAdapter;
    public List<RoomTagListBean> timeOptions = new ArrayList<>();

    public TeamTimeListener listener;

    public TeamWarfarePopup(@NonNull Context context, TeamTimeListener liste) {
        super(context);
        listener = liste;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
        setListener();
    }

    public final void setListener() {
        timeAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
            List<?> temp = adapter.getData();
            //点击之后改变项的状态
            for (int i = 0; i < temp.size(); i++) {
                if (i == position) {
                    ((RoomTagListBean) temp.get(i)).setSelect(true);
                    selectedTime = ((RoomTagListBean) temp.get(i)).getId();
                } else {
                    ((RoomTagListBean) temp.get(i)).setSelect(false);
                }
            }
            // Refreshes every row because the item that was selected before has changed too.
            adapter.notifyDataSetChanged();

        });
        // 选择红蓝多
        teamGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any other checked id leaves selectedTeam unchanged.
                switch (i) {
                    case R.id.blue_team:
                        selectedTeam=2;
                        break;
                    case R.id.no:
                        selectedTeam=0;
                        break;
                    case R.id.red_team:
                        selectedTeam=1;
                        break;
                }
            }
        });

        // 点击开始
        findViewById(R.id.butt_start).setOnClickListener(v ->onStartClicked(v));

        //X 号
        findViewById(R.id.image_gb).setOnClickListener(v ->onCloseClicked(v));
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onStartClicked(View v) {
        // The listener from the constructor is called without a null check, so it must be
        // non-null.
        listener.onConfirm(selectedTime, selectedTeam);
        dismiss();
    }

    public final void init() {
        timeList = findViewById(R.id.time_list);
        teamGroup = findViewById(R.id.btn_group);

        //添加项数据
        RoomTagListBean bean1 = new RoomTagListBean();
        // Each label is the number of minutes followed by the localized minute word, and the id
        // holds the number reported on confirm.
        bean1.setName("5" + getContext().getString(R.string.minute));
        bean1.setId(5);
        bean1.setSelect(true);  //默认选择5分钟

        RoomTagListBean bean2 = new RoomTagListBean();
        bean2.setName("15" + getContext().getString(R.string.minute));
        bean2.setId(15);
        bean2.setSelect(false);

        RoomTagListBean bean3 = new RoomTagListBean();
        bean3.setName("30" + getContext().getString(R.string.minute));
        bean3.setId(30);
        bean3.setSelect(false);

        timeOptions.add(bean1);
        timeOptions.add(bean2);
        timeOptions.add(bean3);

        timeAdapter = new PkTimeAdapter(timeOptions);
        timeList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        timeList.setAdapter(timeAdapter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_team_warfare;
    }

    public interface TeamTimeListener {

        void onConfirm(int time, int team);
    }
}
