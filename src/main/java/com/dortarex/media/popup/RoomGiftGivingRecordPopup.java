/*
 * Bottom popup that fetches and lists a room's recent gift records. onCreate finds the
 * RecyclerView, then setupList installs an empty adapter with an empty-state view and calls
 * loadRecords. A successful reply replaces the adapter's list. Any failure shows a toast and
 * dismisses the popup.
 */
package com.dortarex.media.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.GiftsRecordsbean;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.NetworkClient;
import com.dortarex.media.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.activity.ActivityStack;

import app.adapter2.GiftRecordAdapter;

public class RoomGiftGivingRecordPopup extends BottomPopupView {

    public RecyclerView recyclerView;
    public GiftRecordAdapter recordAdapter;
    public String roomId;

    public RoomGiftGivingRecordPopup(@NonNull Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        setupList();
    }

    public final void loadRecords() {
        // A new HttpClient is made for each load rather than held by the popup.
        HttpClient httpClient = new HttpClient();
        Map<String, Object> params = new HashMap<>();
        // room_id is the only parameter, and roomId is passed unchanged from the constructor.
        params.put("room_id", roomId);
        httpClient.post("https://backend.example/api/lkRoom/listRecentlyGiftsRecords", params, new NetworkClient.RequestCallback() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), e.getMessage());
                dismiss();
            }

            @Override
            public void onSuccess(String responseBody) {
                Gson gson = new Gson();
                GiftsRecordsbean giftsRecordsbean = gson.fromJson(responseBody, GiftsRecordsbean.class);
                // Only code 200 counts as success; any other code shows msg and calls dismiss(), as a
                // network error does.
                if (giftsRecordsbean.getCode() == 200){
                    // setNewInstance swaps in the reply's list, replacing the empty one given at
                    // setup.
                    recordAdapter.setNewInstance(giftsRecordsbean.getData().getList());
                }else {
                    // The toast goes to ActivityStack's current activity rather than to the
                    // popup's own context.
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), giftsRecordsbean.getMsg());
                    dismiss();
                }
            }
        });
    }

    public final void setupList() {
        // The adapter starts with an empty list, so the empty view shows until records arrive.
        recordAdapter = new GiftRecordAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(recordAdapter);
        recordAdapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        // loadRecords runs last because its callback writes to recordAdapter, which must already
        // exist.
        loadRecords();
    }

    public final void bindViews() {
        // Must run before setupList, which uses recyclerView.
        recyclerView = findViewById(R.id.list_gift);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_room_gift_list;
    }

    @Override
    public int getMaxHeight() {
        // Height limit is 75% of XPopupUtils.getScreenHeight, truncated: 2000 gives 1500.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .75f);
    }
}
