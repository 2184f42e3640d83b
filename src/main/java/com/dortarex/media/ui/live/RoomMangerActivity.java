/*
 * Shows the room labels in a three-column grid and hands the tapped one back to the calling
 * screen. initView sets up the adapter and starts loadTags, whose HttpClient callback parses the
 * reply with Gson and moves onto the UI thread before it touches the adapter or shows a toast.
 * selectTag marks the chosen label, sets RESULT_OK with tag_id and tag_name, and closes the
 * screen.
 */
package com.dortarex.media.ui.live;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.RoomTagListBean;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.NetworkClient;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import adapter.RoomTagAdapter;
import app.base.PresenterActivity;
import app.room.presenter.RoomSettingsPresenter;
import liveroom.SeatContract;

/**
 * The room label page: lists the room labels (api/LkRoom/getRoomTagList); tapping one returns it
 * to the caller as the result (extras tag_id, tag_name).
 */
public class RoomMangerActivity extends PresenterActivity<RoomSettingsPresenter> implements SeatContract.SeatView {

    @BindView(R.id.common_topbar)
    public Topbar common_topbar;
    @BindView(R.id.recy_label)
    public RecyclerView recy_label;

    public RoomTagAdapter tagAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_room_manger;
    }

    @Override
    public View getTitleBarView() {
        return common_topbar;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, common_topbar, getString(R.string.room_labels));
        tagAdapter = new RoomTagAdapter(new ArrayList<>());
        // Three labels per row.
        recy_label.setLayoutManager(new GridLayoutManager(this, 3));
        recy_label.setAdapter(tagAdapter);
        // The tapped item itself is passed on, so selectTag can mark it by identity.
        tagAdapter.setOnItemClickListener((adapter, view, position) -> selectTag(tagAdapter.getItem(position)));
        loadTags();
    }

    public final void loadTags() {
        new HttpClient().get("https://api.voiceroom.example/api/LkRoom/getRoomTagList", new HashMap<>(), new NetworkClient.RequestCallback() {
            @Override
            public void onSuccess(String data) {
                // Parsing runs on the callback's thread; only the adapter and toast work below is
                // posted with runOnUiThread.
                BaseResponse<ListBean<RoomTagListBean>> response = new Gson().fromJson(data,
                        new TypeToken<BaseResponse<ListBean<RoomTagListBean>>>() { }.getType());
                runOnUiThread(() -> {
                    // Only code 200 with a result fills the grid; any other reply shows the
                    // server's message and keeps the current list.
                    if (response.getCode() == 200 && response.getResult() != null) {
                        tagAdapter.setList(response.getResult().getList());
                    } else {
                        showToast(response.getMsg());
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                // A failed request shows the generic error toast and leaves the grid as it is.
                runOnUiThread(() -> showToast(getString(R.string.request_error)));
            }
        });
    }

    public final void selectTag(RoomTagListBean tag) {
        // Compared by identity, so exactly the tapped object is marked selected and all others are
        // cleared.
        for (RoomTagListBean item : tagAdapter.getData()) item.setSelect(item == tag);
        tagAdapter.notifyDataSetChanged();
        Intent result = new Intent();
        result.putExtra("tag_id", tag.getId());
        result.putExtra("tag_name", tag.getName());
        // The caller gets RESULT_OK only through a tap; leaving with back sets no result.
        setResult(RESULT_OK, result);
        finish();
    }
}
