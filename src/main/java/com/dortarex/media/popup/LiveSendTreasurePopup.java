/*
 * Bottom sheet that lets a user pick one of three fixed treasure-chest presets (recipient count,
 * coin cost, delay) and create it as a red packet in a live room. onCreate builds the views and
 * wires the clicks, then creates the HTTP helper. The list click handler keeps exactly one preset
 * flagged and mirrors it into selectedTreasure, which the send button reads. Send checks the coin
 * balance against the preset cost, shows a blocking loading popup, posts the preset to the server
 * and, on code 200, posts event 1062 with the response data. A separate entry opens
 * CustomTreasureBoxPopup for user-defined values.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.app.MyApplication;
import com.dortarex.media.core.bean.CreateRedPacketBean;
import com.dortarex.media.core.bean.TreasureModel;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.NetworkClient;
import com.dortarex.media.utils.ToastUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.TreasureAdapter;

public class LiveSendTreasurePopup extends BottomPopupView {
    public RecyclerView recyclerView;
    public List<TreasureModel> treasures = new ArrayList<>();
    public TreasureAdapter adapter;
    /**
     * Starts as the first preset, so send works without any tap; replaced by the item click
     * handler and read by the send button.
     */
    public TreasureModel selectedTreasure;
    public String roomId;
    public UserInfoDataBean userInfo;
    public BasePopupView loadingPopup;
    /**
     * Assigned in onCreate after initViews; the send handler only dereferences it on a click, by
     * which time it is set.
     */
    public HttpClient httpHelper;

    public LiveSendTreasurePopup(@NonNull Context context, String roomId, UserInfoDataBean userInfo) {
        super(context);
        this.roomId = roomId;
        this.userInfo = userInfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();   // Initialize basic components
        initViews(); // Initialize views
        // Initialize HTTP request utility class
        httpHelper = new HttpClient();
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.rcl);

        // Preset values are strings; red_diamonds is parsed with Long.parseLong on send, so it
        // must stay numeric. Only this first preset starts selected.
        TreasureModel model1 = new TreasureModel();
        model1.setRed_maxnum("16");
        model1.setRed_diamonds("200");
        model1.setRed_timenum("1");
        model1.setSelected(true);

        selectedTreasure = model1;

        TreasureModel model2 = new TreasureModel();
        model2.setRed_maxnum("25");
        model2.setRed_diamonds("500");
        model2.setRed_timenum("2");
        model2.setSelected(false);

        TreasureModel model3 = new TreasureModel();
        model3.setRed_maxnum("100");
        model3.setRed_diamonds("1000");
        model3.setRed_timenum("2");
        model3.setSelected(false);

        treasures.add(model1);
        treasures.add(model2);
        treasures.add(model3);

        // The list is filled in the same order as treasures, so an adapter position maps to the
        // same index in treasures in the click loop.
        adapter = new TreasureAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setNewInstance(treasures);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The loop clears every other flag so only the tapped row stays selected. For
                // example, tapping position 2 flags the 1000-coin preset and unflags positions 0
                // and 1.
                TreasureModel model = (TreasureModel) adapter.getData().get(position);
                for (int i = 0 ; i<treasures.size(); i++) {
                    if (position == i) {
                        treasures.get(i).setSelected(true);
                        selectedTreasure = model;
                    }else {
                        treasures.get(i).setSelected(false);
                    }
                }
                // The qualified name is needed because the listener parameter named adapter
                // shadows the field.
                LiveSendTreasurePopup.this.adapter.notifyDataSetChanged();
            }
        });
        
        findViewById(R.id.tv_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Not enough coins: ask the user to recharge
                if (userInfo.getCoin() < Long.parseLong(selectedTreasure.getRed_diamonds())) {
                    // Reached when the coin balance is below the selected preset's cost (200, 500
                    // or 1000). No request is sent and the popup stays open.
                    ToastUtils.showToast(MyApplication.getAppContext(), getContext().getString(R.string.please_recharge));
                    return;
                }

                // Touch-outside and back dismissal are off, so the loading popup stays until one
                // of the request callbacks dismisses it.
                loadingPopup = new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asLoading(getContext().getString(R.string.loading))
                        .show();

                // Create a Map object
                Map<String, Object> request = new HashMap<>();

                // Add each field as a key-value pair
                request.put("room_id", roomId);
                // Values go out as the preset's strings. The default preset sends total_num "16",
                // total_amount "200" and delay_time "1".
                request.put("total_num", selectedTreasure.getRed_maxnum());
                request.put("total_amount",selectedTreasure.getRed_diamonds());
                request.put("delay_time", selectedTreasure.getRed_timenum());

                httpHelper.sendRequest("https://service.example/api/lkRoom/createRedPacket", request, new NetworkClient.RequestCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                        // On failure, the loading popup, an error toast and the sheet itself are
                        // all closed, so the user must reopen it to retry.
                        loadingPopup.dismiss();
                        ToastUtils.showToast(MyApplication.getAppContext(), getContext().getString(R.string.request_error));
                        dismiss();
                    }

                    @Override
                    public void onSuccess(String response) {
                        loadingPopup.dismiss();

                        CreateRedPacketBean result = new Gson().fromJson(response, CreateRedPacketBean.class);
                        // Only code 200 counts as success and broadcasts the data under event code
                        // 1062. Any other code shows the server's msg. Both branches close the
                        // sheet.
                        if (result.getCode() == 200) {
                            // Broadcast the created red packet
                            EventBusUtils.postEvent(new EventMessage<>(1062, result.getData()));
                            dismiss();
                        }else {
                            ToastUtils.showToast(MyApplication.getAppContext(), result.getMsg());
                            dismiss();
                        }

                    }
                });
            }
        });

        // Button to send a customized treasure chest
        findViewById(R.id.lin_custom).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The custom popup gets the same room id and user info; this sheet is not
                // dismissed here.
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(new CustomTreasureBoxPopup(getContext(), roomId, userInfo))
                        .show();
            }
        });
    }

    /**
     * This layout must provide the rcl, tv_send and lin_custom ids that initViews looks up.
     */
    @Override
    public int getImplLayoutId() { return R.layout.popup_live_send_treasure; }
}
