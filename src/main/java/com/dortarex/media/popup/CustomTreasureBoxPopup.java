/*
 * Collects a total amount, a recipient count and a delay in minutes for a room red packet, checks
 * them in a fixed order, and posts them to the createRedPacket endpoint. onCreate binds the three
 * inputs through initViews and then creates the HttpClient, and the send handler uses both. A send
 * click stops at the first failed check and shows a toast. If every check passes, it shows a
 * loading popup, submits the form, and on a response code of 200 broadcasts the returned data as
 * event 1062.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.CreateRedPacketBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.NetworkClient;
import com.dortarex.media.utils.ToastUtils;

import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

import app.activity.ActivityStack;

public class CustomTreasureBoxPopup extends BottomPopupView {

    /**
     * Bound in initViews. Their text is read again at click time, so the values sent are whatever
     * the fields hold at that moment.
     */
    public EditText totalAmountEdit;
    public EditText peopleCountEdit;
    public EditText periodMinutesEdit;
    /**
     * Supplies the coin balance for the final check. It is read on each click and never refreshed
     * by this popup.
     */
    public UserInfoDataBean userInfo;
    /**
     * Reassigned on every click that passes validation. The request callbacks dismiss whichever
     * instance is current.
     */
    public BasePopupView loadingPopup;
    /**
     * Sent unchanged as room_id.
     */
    public String roomId;
    public HttpClient httpHelper;

    public CustomTreasureBoxPopup(@NonNull Context context, String roomId,UserInfoDataBean userInfo) {
        super(context);
        this.roomId=roomId;
        this.userInfo = userInfo;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_live_custom_treasure;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();

        // Created after initViews. The send listener only reaches it on a click, which comes after
        // onCreate has returned.
        httpHelper = new HttpClient();
    }

    public final void initViews() {
        totalAmountEdit = findViewById(R.id.ed_total);
        peopleCountEdit = findViewById(R.id.ed_quantity);
        periodMinutesEdit = findViewById(R.id.ed_period);

        // Closes the sheet without validating or sending anything.
        findViewById(R.id.treasure_fh).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 总金额判断：200-200000
                if (TextUtils.isEmpty(totalAmountEdit.getText().toString())) {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.coins_null));
                    return;
                }
                // With these two bounds, an entry of 199 is rejected here, while 200 and 200000
                // both pass on to the recipient checks.
                if (Integer.parseInt(totalAmountEdit.getText().toString()) < 200) {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(),getContext().getString(R.string.coins_200));
                    return;
                }
                if (Integer.parseInt(totalAmountEdit.getText().toString()) > 200000) {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(),getContext().getString(R.string.coins_10000));
                    return;
                }

                // 人数判断：至少10人
                if (TextUtils.isEmpty(peopleCountEdit.getText().toString())) {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(),getContext().getString(R.string.people_null));
                    return;
                }
                // An entry of 9 stops here and 10 passes. No upper limit is checked for the
                // recipient count.
                if (Integer.parseInt(peopleCountEdit.getText().toString()) < 10) {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.people_5));
                    return;
                }

                // 时间判断：1-5分钟
                if (TextUtils.isEmpty(periodMinutesEdit.getText().toString())) {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.minutes_null));
                    return;
                }

                // An entry of 0 fails here and 6 fails the next check, so only 1 to 5 reach the
                // balance check.
                if (Integer.parseInt(periodMinutesEdit.getText().toString()) < 1) {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.minutes_1));
                    return;
                }

                if (Integer.parseInt(periodMinutesEdit.getText().toString()) > 5) {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.minutes_5));
                    return;
                }

                // 余额判断
                if (userInfo.getCoin().intValue()<Long.parseLong(totalAmountEdit.getText().toString())){
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.coins_payment));
                    return;
                }

                //显示加载动画
                loadingPopup=new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(Boolean.FALSE)
                        .dismissOnBackPressed(Boolean.FALSE)
                        .asLoading(getContext().getString(R.string.loading))
                        .show();

                // The three form values are sent as the raw strings that were typed, not as the
                // parsed numbers checked above.
                Map<String, Object> params = new HashMap<>();
                params.put("room_id",roomId);
                params.put("total_num", peopleCountEdit.getText().toString());
                params.put("total_amount", totalAmountEdit.getText().toString());
                params.put("delay_time", periodMinutesEdit.getText().toString());
                httpHelper.request("https://api.example/api/lkRoom/createRedPacket", params, new NetworkClient.RequestCallback() {
                    @Override
                    public void onError(Throwable t) {
                        // Both callbacks call loadingPopup.dismiss() before anything else and end with
                        // dismiss(), whatever the outcome.
                        loadingPopup.dismiss();
                        ToastUtils.showToast(ActivityStack.getInstance().currentActivity(),getContext().getString(R.string.request_error));
                        dismiss();
                    }

                    @Override
                    public void onSuccess(String text) {
                        loadingPopup.dismiss();
                        // The response code alone decides between broadcasting the data and
                        // showing the server's message.
                        CreateRedPacketBean bean = new Gson().fromJson(text, CreateRedPacketBean.class);
                        if (bean.getCode() == 200) {
                            // Subscribers that handle type 1062 receive the response data. This
                            // sheet shows no success toast of its own.
                            EventBusUtils.postEvent(new EventMessage<>(1062, bean.getData()));
                            dismiss();
                        } else {
                            // Shows the message text from the server response.
                            ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), bean.getMsg());
                            dismiss();
                        }
                    }
                });
            }
        });
    }
}
