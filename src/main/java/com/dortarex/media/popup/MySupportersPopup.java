/*
 * Bottom sheet that loads and lists the supporters of one user, capped at 70% of screen height.
 * onCreate sets up the list with an empty view and sends a single request, with no paging or
 * refresh. A code 200 reply replaces the adapter data. A network error or any other code shows a
 * toast through the application context and closes the sheet.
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
import com.dortarex.media.app.MyApplication;
import com.dortarex.media.core.bean.MySupportesBean;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.NetworkClient;
import com.dortarex.media.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import adapter.SupporterAdapter;

public class MySupportersPopup extends BottomPopupView {
    /**
     * Sent as uid in the supporters request.
     */
    public int userId;
    public RecyclerView listView;
    public SupporterAdapter adapter;
    public MySupportersPopup(@NonNull Context context, int userId) {
        super(context);
        this.userId = userId;
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.popup_my_supporters;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        listView = findViewById(R.id.rv_list);
        adapter = new SupporterAdapter(new ArrayList<>());
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(adapter);
        // Shown while the adapter has no rows, both before the reply arrives and when the returned
        // list is empty.
        adapter.setEmptyView(R.layout.view_state_empty_supporters);
        loadSupporters();
    }
    public final void loadSupporters() {
        // A new client is built for each call rather than kept in a field.
        HttpClient httpClient = new HttpClient();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userId);
        httpClient.request("https://newapi.service.example/api/user/getUserSupporters", map, new NetworkClient.RequestCallback() {
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showAppToast(MyApplication.getAppContext(), getContext().getString(R.string.request_error));
                dismiss();
            }

            @Override
            public void onSuccess(String data) {
                MySupportesBean response = new Gson().fromJson(data, MySupportesBean.class);
                if (response.getCode() == 200) {
                   // setNewInstance replaces any rows already shown with the returned list.
                   adapter.setNewInstance(response.getData().getList());
                } else {
                    ToastUtils.showAppToast(MyApplication.getAppContext(), response.getMsg());
                    // A non-200 code shows the server message and then calls dismiss(), the same as a
                    // network error does.
                    dismiss();
                }
            }
        });
    }
    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }
}
