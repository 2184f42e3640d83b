/*
 * Shows a full-width close dialog for a live room. Its keep and exit actions report to a
 * ClosePopupListener and then dismiss, and a ban action is shown only to super administrators.
 * onCreate loads the first UserInfoDataBean stored through LitePal before initViews, because the
 * ban row's visibility depends on it. Banning asks for confirmation in a second XPopup, then posts
 * the room id and shows the server's message as a toast before dismissing.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dortarex.media.R;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.NetworkClient;
import com.dortarex.media.utils.ToastUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import app.activity.ActivityStack;

import java.util.HashMap;
import java.util.Map;

import org.litepal.LitePal;

/**
 * 直播间关闭窗
 */
public class LiveClosePopup extends PositionPopupView {
    // 用户数据信息
    public UserInfoDataBean userInfo;
    // 点击监听
    public ClosePopupListener clickListener;

    // 房间id
    public int roomId;

    /**
     * The listener is not passed here. setOnClickItemListener must be called before the keep or
     * exit row is tapped.
     */
    public LiveClosePopup(@NonNull Context context, int roomId) {
        super(context);
        this.roomId = roomId;
    }

    // 禁播被点击
    private void onBanClick(View v) {
        // Unlike keep and exit, this path does not check ToastUtils.canClick(). The confirm dialog
        // is destroyed on dismiss, and only its confirm button triggers banRoom.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asConfirm(getContext().getString(R.string.point_out)
                        , getContext().getString(R.string.ban_room) + "?", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                banRoom();
                            }
                        })
                .show();
    }

    // 保留被点击
    private void onKeepClick(View v) {
        if (ToastUtils.canClick()) {
            // The listener is called before dismiss, so it runs while the popup is still showing.
            clickListener.onClickKeep();
            dismiss();
        }
    }

    // 退出被点击
    private void onExitClick(View v) {
        if (ToastUtils.canClick()) {
            clickListener.onClickExit();
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 获取用户信息
        userInfo = LitePal.findFirst(UserInfoDataBean.class);
        // 事件初始化
        initViews();
    }

    /**
     * 禁播
     */
    public final void banRoom() {
        HttpClient httpClient = new HttpClient();
        Map<String, Object> params = new HashMap<>();
        // The request carries only room_id, taken from the constructor.
        params.put("room_id", roomId);
        httpClient.post("https://api.example/api/lkRoom/banRoom", params, new NetworkClient.RequestCallback() {
            @Override
            public void onSuccess(String response) {
                // The body is parsed as a BaseResponse and its msg is shown whatever it says, then
                // the popup closes.
                BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), baseResponse.getMsg());
                dismiss();
            }

            @Override
            public void onError(Throwable throwable) {
                // On a request failure the generic request_error string is shown and the popup
                // still closes, so retrying means opening it again.
                ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.request_error));
                dismiss();
            }
        });
    }

    // 各种点击事件初始化
    public final void initViews() {
        LinearLayout linBanRoom = (LinearLayout) findViewById(R.id.lin_banRoom);
        // 对应用户超管
        if (userInfo.getIs_superadmin() == 1) {
            linBanRoom.setVisibility(View.VISIBLE);
            linBanRoom.setOnClickListener(v -> onBanClick(v));
        }
        findViewById(R.id.lin_keep).setOnClickListener(v -> onKeepClick(v));
        findViewById(R.id.lin_exit).setOnClickListener(v -> onExitClick(v));
    }

    @Override
    public int getPopupWidth() {
        // Returning the full screen width from XPopupUtils makes the popup span edge to edge.
        return XPopupUtils.getScreenWidth(getContext());
    }

    /**
     * 设置接口监听
     */
    public void setOnClickItemListener(ClosePopupListener listener) {
        clickListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_live_close;
    }

    /**
     * 接口监听
     */
    public interface ClosePopupListener {
        // 点击退出
        void onClickExit();

        // 点击保留
        void onClickKeep();
    }
}
