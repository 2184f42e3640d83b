/*
 * Bottom sheet that lists a room's microphone modes in a three-column grid and reports the chosen
 * mic count to a listener set by the caller. initViews sets up the grid and adapter, then starts
 * loadMicModes. Its success path fills the adapter and seeds selectedMicNum from the item the
 * server flags with isSelect 1, and taps move that flag. Confirm forwards selectedMicNum only when
 * it is nonzero, then closes. A request error or non-200 code shows a toast and closes the sheet.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.MicModeBean;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.GridDividerDecoration;
import com.dortarex.media.utils.NetworkClient;
import com.dortarex.media.utils.ToastUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.activity.ActivityStack;

import app.adapter2.MicModeAdapter;

public class MicModePopup extends BottomPopupView {
    public RecyclerView recyclerView;
    /**
     * Zero means nothing is selected; confirm then skips the listener and only closes.
     */
    public int selectedMicNum = 0;
    public String roomId;
    public MicModeAdapter micAdapter;
    /**
     * Must be set through setOnClickMicModeListener before confirm is pressed with a nonzero
     * selection, or onConfirmClick dereferences null.
     */
    public OnMicModeClickListener listener;

    public MicModePopup(@NonNull Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    // Initialize views
    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        bindClickListeners();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (selectedMicNum != 0) {
            listener.onMicModeClick(selectedMicNum);
        }

        dismiss();
    }

    public final void loadMicModes() {
        // A new HttpClient is created for each load and carries only the room id.
        HttpClient httpHelper = new HttpClient();
        Map<String, Object> request = new HashMap<>();
        request.put("room_id", roomId);

        httpHelper.sendRequest("https://service.example/api/lkRoom/getMicModeList", request, new NetworkClient.RequestCallback() {
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showActivityToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.request_error));
                dismiss();
            }

            @Override
            public void onSuccess(String response) {
                MicModeBean result = new Gson().fromJson(response, MicModeBean.class);
                if (result.getCode() == 200) {

                    // new Handler() binds to the looper of the thread running onSuccess, so the
                    // adapter update runs later as a posted message on that thread.
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            micAdapter.setNewInstance(result.getData());
                            // Get the selected microphone type
                            for (MicModeBean.DataDTO dataDTO : result.getData()) {
                                if (dataDTO.getIsSelect() == 1) {
                                    selectedMicNum = dataDTO.getMicNum();
                                    break;
                                }
                            }
                        }
                    });
                }else {
                    ToastUtils.showActivityToast(ActivityStack.getInstance().currentActivity(), result.getMsg());
                    dismiss();
                }

            }
        });
    }

    public final void bindClickListeners() {
        findViewById(R.id.image_gb).setOnClickListener(v -> onCloseClick(v));

        findViewById(R.id.butt_bc).setOnClickListener(v -> onConfirmClick(v));
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.mic_list);

        micAdapter = new MicModeAdapter(new ArrayList<>());
        GridDividerDecoration divider = new GridDividerDecoration.Builder(getContext())
                .setDividerWidth(73.0F)
                .setDividerHeight(11.0F)
                .setColorRes(R.color.white)
                .setDrawEdges(false)
                .build();

        // Three columns, so eight modes fill three rows with two items in the last.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(micAdapter);

        micAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same single-selection loop as the server seed: the tapped item gets isSelect 1,
                // the others 0, and selectedMicNum follows the tap.
                List<MicModeBean.DataDTO> list = (List<MicModeBean.DataDTO>) adapter.getData();
                for (int i = 0 ; i<list.size(); i++) {
                    if (i == position) {
                        list.get(i).setIsSelect(1);
                        selectedMicNum = list.get(i).getMicNum();
                    }else {
                        list.get(i).setIsSelect(0);
                    }
                }
                micAdapter.notifyDataSetChanged();
            }
        });

        loadMicModes();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_mic_mode;
    }

    // Provide a way to set the callback externally
    public void setOnClickMicModeListener(OnMicModeClickListener listener) {
        // The caller registers this to receive the mic count when a nonzero selection is
        // confirmed.
        this.listener = listener;
    }

    public interface OnMicModeClickListener {
        void onMicModeClick(int micNum);
    }
}
