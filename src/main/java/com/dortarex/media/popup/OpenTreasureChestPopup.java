/*
 * A bottom popup that loads one room red packet, counts down its remaining time, and lets the user
 * claim it once the countdown ends. onCreate binds the views, creates the HttpClient and requests
 * the packet detail. A code-200 reply fills in the sender, avatar, coin total and count, then
 * restarts the countdown. The countdown finish listener sets canOpen, and the next tap sends the
 * receive request, plays the treasure animation and, after a four-second timer, shows either the
 * empty panel or the amount won. redPacket, canOpen and revealDisposable are shared by these
 * callbacks, and onDismiss disposes the timer.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.CreateRedPacketBean;
import com.dortarex.media.core.bean.OpenRedPacketBean;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.NetworkClient;
import com.dortarex.media.utils.TimeCountDownTextView;
import com.dortarex.media.utils.ToastUtils;

import app.image.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.activity.ActivityStack;

/**
 * 开启红包窗口
 */
public class OpenTreasureChestPopup extends BottomPopupView {

    private String roomId;

    private String redPacketId;

    private TextView nickNameText;

    private ImageView headImage;

    private TextView diamondsText;

    private TextView peopleText;

    private TimeCountDownTextView countDownText;

    private LinearLayout receivedLayout;

    private LinearLayout emptyLayout;

    private RelativeLayout coinsLayout;

    private ImageView treasureImage;

    private TextView coinsNumText;

    private HttpClient httpClient;

    /**
     * Stays null until the detail request returns code 200. The name and avatar click handlers
     * check it, so taps before then do nothing.
     */
    private CreateRedPacketBean.DataDTO redPacket;

    private boolean canOpen;

    /**
     * Holds the four-second reveal timer. It is null until a receive request returns code 200.
     */
    private Disposable revealDisposable;

    public OpenTreasureChestPopup(@NonNull Context context, String roomId, String redPacketId) {
        super(context);
        this.roomId = roomId;
        this.redPacketId = redPacketId;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_live_open_treasure;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //初始化视图
        initViews();

        // Must be created before requestRedPacketDetail runs, because that request and the later
        // receive request both use it.
        httpClient = new HttpClient();

        //获取红包信息
        requestRedPacketDetail();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Disposing stops a pending reveal, so the timer callback does not update views after the
        // popup has closed. The field is still null if no receive succeeded.
        if (revealDisposable != null) {
            revealDisposable.dispose();
        }
    }

    //获取红包信息
    private void requestRedPacketDetail() {
        Map<String, Object> getRedPacketParams = new HashMap<>();
        getRedPacketParams.put("room_id", roomId);
        getRedPacketParams.put("red_id", redPacketId);
        httpClient.request("https://newapi.liveroom.example/api/lkRoom/getRedPacketDetail", getRedPacketParams, new NetworkClient.RequestCallback() {
            @Override
            public void onError(Throwable e) {
                // A request failure shows the error toast and calls dismiss(). The receive request
                // handles failure the same way.
                ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.request_error));

                dismiss();
            }

            @Override
            public void onSuccess(String responseBody) {
                Gson gson = new Gson();
                CreateRedPacketBean createRedPacketBean = gson.fromJson(responseBody, CreateRedPacketBean.class);
                // Only code 200 fills the views and starts the countdown. Any other code shows the
                // server message and calls dismiss().
                if (createRedPacketBean.getCode() == 200) {
                    redPacket = createRedPacketBean.getData();

                    // The sender's nickname is placed into a formatted string resource rather than
                    // shown on its own.
                    nickNameText.setText(getContext().getString(R.string.sent_one_red_envelope, redPacket.getUser_info().getNickname()));

                    ImageLoader.load2(getContext(), redPacket.getUser_info().getAvatar(), headImage);

                    diamondsText.setText(String.valueOf(redPacket.getCoin()));

                    peopleText.setText(getContext().getString(R.string.sender_people, String.valueOf(redPacket.getNums())));

                    countDownText.stopCountDown();
                    // remain_time is multiplied by 1000 before it is passed to the countdown view,
                    // so 90 becomes 90000.
                    countDownText.setCountDownTimes(redPacket.getRemain_time() * 1000);
                    countDownText.startCountDown();
                } else {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), createRedPacketBean.getMsg());

                    dismiss();
                }
            }
        });
    }

    //初始化视图
    private void initViews() {
        countDownText = findViewById(R.id.tv_send);
        diamondsText = findViewById(R.id.tv_diamonds);
        peopleText = findViewById(R.id.tv_people);
        treasureImage = findViewById(R.id.gif_Treasure);

        receivedLayout = findViewById(R.id.lin_1);
        emptyLayout = findViewById(R.id.lin_2);
        coinsLayout = findViewById(R.id.lin_3);
        coinsNumText = findViewById(R.id.tv_coins_num);

        headImage = findViewById(R.id.image_head);
        nickNameText = findViewById(R.id.tv_nick_name);
        // The name and the avatar both open MySpaceActivity, passing the sender's uid under the
        // key "my_space_uid".
        nickNameText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (redPacket != null) {
                    //跳转到主页
                    Intent intent = new Intent(getContext(), MySpaceActivity.class);
                    intent.putExtra("my_space_uid", redPacket.getUid());
                    getContext().startActivity(intent);
                }
            }
        });

        headImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (redPacket != null) {
                    //跳转到主页
                    Intent intent = new Intent(getContext(), MySpaceActivity.class);
                    intent.putExtra("my_space_uid", redPacket.getUid());
                    getContext().startActivity(intent);
                }
            }
        });

        countDownText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // canOpen turns true only when the countdown finishes, so taps before then do
                // nothing. It is reset on the first tap, so only one receive request is sent.
                if (canOpen) {
                    canOpen = false;
                    // The animated treasure image starts as soon as the user taps, before the
                    // server answers, so it keeps playing through the request and the four-second
                    // wait.
                    ImageLoader.load2(getContext(), R.mipmap.gif_treasure, treasureImage);

                    //开启宝箱
                    Map<String, Object> receiveRedPacketParams = new HashMap<>();
                    receiveRedPacketParams.put("room_id", roomId);
                    receiveRedPacketParams.put("red_id", redPacketId);
                    httpClient.request("https://newapi.liveroom.example/api/lkRoom/receiveRedPacket", receiveRedPacketParams, new NetworkClient.RequestCallback() {
                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.request_error));

                            dismiss();
                        }

                        @Override
                        public void onSuccess(String responseBody) {
                            Gson gson = new Gson();
                            OpenRedPacketBean openRedPacketBean = gson.fromJson(responseBody, OpenRedPacketBean.class);
                            if (openRedPacketBean.getCode() == 200) {
                                // The timer runs on a new thread and delivers on the main thread,
                                // so the view changes in accept happen on the UI thread. Keeping
                                // the Disposable lets onDismiss cancel the timer.
                                revealDisposable = Observable
                                        .timer(4, TimeUnit.SECONDS)
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Long>() {
                                            @Override
                                            public void accept(Long aLong) throws Exception {
                                                // An amount of 0 shows the empty panel. Any other
                                                // amount shows the coins panel with the amount
                                                // formatted into a string resource. receivedLayout
                                                // is hidden in both cases.
                                                if (openRedPacketBean.getData().getAmount() == 0) {
                                                    receivedLayout.setVisibility(GONE);
                                                    emptyLayout.setVisibility(VISIBLE);
                                                } else {
                                                    receivedLayout.setVisibility(GONE);
                                                    emptyLayout.setVisibility(GONE);
                                                    coinsLayout.setVisibility(VISIBLE);
                                                    coinsNumText.setText(getContext().getString(R.string.opens_collect_coins, String.valueOf(openRedPacketBean.getData().getAmount())));
                                                }

                                                // The static opened image replaces the animation in
                                                // both cases, and the countdown button is hidden so
                                                // it cannot be tapped again.
                                                ImageLoader.load2(getContext(), R.mipmap.open_image, treasureImage);

                                                countDownText.setVisibility(INVISIBLE);
                                            }
                                        });
                            } else {
                                ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), openRedPacketBean.getMsg());

                                dismiss();
                            }
                        }
                    });
                }
            }
        });

        // When the countdown ends, the label changes to the open text and the background changes,
        // and only then is canOpen set, which enables the tap handler above.
        countDownText.setOnCountDownFinishListener(new TimeCountDownTextView.OnCountDownFinishListener() {
            @Override
            public void onFinish() {
                countDownText.setText(getContext().getString(R.string.opens));
                countDownText.setBackgroundResource(R.drawable.bg_treasure_send);

                canOpen = true;
            }
        });
    }
}
