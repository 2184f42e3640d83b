/*
 * Shows a seven-day sign-in card from a task bean and, after a sign-in tap, fetches and shows the
 * reward. onCreate creates the HTTP client, looks up views, then binds the bean's icons, day marks
 * and buttons. A sign tap by a logged-in user plays a treasure animation and starts a four-second
 * timer. On the main thread, the timer's callback hides the animation and calls requestReward. A
 * response with code 200 switches to the reward layout through showRewards; any other outcome
 * shows an error and dismisses. The timer reference is shared state: it blocks repeat taps and is
 * disposed when the popup closes.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.SignRewardbean;
import com.dortarex.media.core.bean.SignTaskbean;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.NetworkClient;
import com.dortarex.media.utils.ToastUtils;

import app.activity.ActivityStack;
import app.image.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class SignInPopup extends CenterPopupView {

    public TextView signNumText;
    public Button signButton;
    public ImageView closeImage;
    public ImageView coinImage2;
    public ImageView coinImage1;
    public ImageView coinImage3;
    public ImageView coinImage4;
    public ImageView coinImage5;
    public ImageView coinImage6;
    public ImageView coinImage7;
    public ImageView treasureGifImage;
    /**
     * Supplied by the caller. bindData needs its bonus list to hold at least seven entries, one
     * per day.
     */
    public SignTaskbean taskBean;
    public LinearLayout signOneLayout;
    public LinearLayout signTwoLayout;
    public ImageView firstRewardImage;
    public ImageView secondRewardImage;
    public TextView firstRewardText;
    public TextView secondRewardText;
    public RelativeLayout twoRewardLayout;
    /**
     * Holds the last parsed reward response and is replaced on each successful request.
     */
    public SignRewardbean rewardBean;
    public HttpClient httpClient;
    public View dayMark1;
    public View dayMark2;
    public View dayMark3;
    public View dayMark4;
    public View dayMark5;
    public View dayMark6;
    public View dayMark7;
    /**
     * Non-null once a sign-in countdown has started in this showing. onSignClick uses it as a
     * guard and onDismiss clears it.
     */
    private Disposable signTimer;

    public SignInPopup(@NonNull Context context, SignTaskbean bean) {
        super(context);
        taskBean = bean;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.sign_in_popup;
    }

    @Override
    public int getMaxWidth() {
        return (int) (XPopupUtils.getScreenWidth(getContext()) * 0.95f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created before any tap can reach requestReward, which relies on it.
        httpClient = new HttpClient();

        initViews();
        bindData();
    }

    public final void requestReward() {
        // Sent empty, so the endpoint gets no parameters from this popup.
        HashMap<String, Object> params = new HashMap<>();

        httpClient.request("https://newapi.media.example/api/task/getSignReward", params, new NetworkClient.RequestCallback() {
            @Override
            public void onError(Throwable throwable) {
                // A network failure shows the request_error text on the activity at the top of the
                // stack and closes the popup.
                ToastUtils.showError(
                        ActivityStack.getInstance().currentActivity(),
                        getContext().getString(R.string.request_error)
                );
                dismiss();
            }

            @Override
            public void onSuccess(String responseBody) {
                // Only a body whose code is 200 leads to the reward view. Any other code shows the
                // server's message and dismisses.
                rewardBean = new Gson().fromJson(responseBody, SignRewardbean.class);

                if (rewardBean.getCode() == 200) {
                    showRewards(rewardBean);
                } else {
                    ToastUtils.showError(ActivityStack.getInstance().currentActivity(), rewardBean.getMsg());
                    dismiss();
                }
            }
        });
    }

    public final void bindData() {
        // With a bonus day of 3, the label reads the you_sign_in string, a space, 3, a space, then
        // the day string.
        signNumText.setText(getContext().getString(R.string.you_sign_in) + " " + taskBean.getBonusDay() + " "
                + getContext().getString(R.string.day));

        // Icons map by index: entry 0 goes to coinImage1, and so on up to entry 6, which goes to
        // coinImage7.
        ImageLoader.load2(
                getContext(),
                taskBean.getBonusList().get(0).getIcon(),
                coinImage1
        );
        ImageLoader.load2(
                getContext(),
                taskBean.getBonusList().get(1).getIcon(),
                coinImage2
        );
        ImageLoader.load2(
                getContext(),
                taskBean.getBonusList().get(2).getIcon(),
                coinImage3
        );
        ImageLoader.load2(
                getContext(),
                taskBean.getBonusList().get(3).getIcon(),
                coinImage4
        );
        ImageLoader.load2(
                getContext(),
                taskBean.getBonusList().get(4).getIcon(),
                coinImage5
        );
        ImageLoader.load2(
                getContext(),
                taskBean.getBonusList().get(5).getIcon(),
                coinImage6
        );
        ImageLoader.load2(
                getContext(),
                taskBean.getBonusList().get(6).getIcon(),
                coinImage7
        );

        // A mark is shown for each of the first six days whose isSign is 0. Signed days keep the
        // layout's visibility, and the seventh entry's flag is not read.
        if (taskBean.getBonusList().get(0).getIsSign() == 0) dayMark1.setVisibility(View.VISIBLE);
        if (taskBean.getBonusList().get(1).getIsSign() == 0) dayMark2.setVisibility(View.VISIBLE);
        if (taskBean.getBonusList().get(2).getIsSign() == 0) dayMark3.setVisibility(View.VISIBLE);
        if (taskBean.getBonusList().get(3).getIsSign() == 0) dayMark4.setVisibility(View.VISIBLE);
        if (taskBean.getBonusList().get(4).getIsSign() == 0) dayMark5.setVisibility(View.VISIBLE);
        if (taskBean.getBonusList().get(5).getIsSign() == 0) dayMark6.setVisibility(View.VISIBLE);

        closeImage.setOnClickListener(this::onCloseClick);
        signButton.setOnClickListener(this::onSignClick);
    }

    public final void initViews() {
        signNumText = findViewById(R.id.tv_sign_num);
        signButton = findViewById(R.id.but_sign);
        closeImage = findViewById(R.id.image_end);
        coinImage1 = findViewById(R.id.image_coin);
        coinImage2 = findViewById(R.id.image_coin2);
        coinImage3 = findViewById(R.id.image_coin3);
        coinImage4 = findViewById(R.id.image_coin4);
        coinImage5 = findViewById(R.id.image_coin5);
        coinImage6 = findViewById(R.id.image_coin6);
        coinImage7 = findViewById(R.id.image_coin7);
        treasureGifImage = findViewById(R.id.gif_treasure);
        signOneLayout = findViewById(R.id.lin_sign_one);
        signTwoLayout = findViewById(R.id.lin_sign_two);
        twoRewardLayout = findViewById(R.id.re_two);
        firstRewardImage = findViewById(R.id.img_noe);
        secondRewardImage = findViewById(R.id.img_two);
        firstRewardText = findViewById(R.id.tv_noe);
        secondRewardText = findViewById(R.id.tv_two);
        dayMark1 = findViewById(R.id.v_1);
        dayMark2 = findViewById(R.id.v_2);
        dayMark3 = findViewById(R.id.v_3);
        dayMark4 = findViewById(R.id.v_4);
        dayMark5 = findViewById(R.id.v_5);
        dayMark6 = findViewById(R.id.v_6);
    }

    /**
     * Replaces the sign prompt and button with the reward panel, then fills one or two reward
     * slots.
     */
    public final void showRewards(SignRewardbean rewardBean) {
        signOneLayout.setVisibility(View.GONE);
        signButton.setVisibility(View.GONE);
        signTwoLayout.setVisibility(View.VISIBLE);

        int rewardCount = rewardBean.getData().getList().size();

        // One reward fills only the first slot. Two rewards fill both slots and reveal the second
        // slot's layout and text. Any other count, such as 0 or 3, shows the panel with nothing
        // filled.
        if (rewardCount == 1) {
            ImageLoader.load2(
                    getContext(),
                    rewardBean.getData().getList().get(0).getIcon(),
                    firstRewardImage
            );

            firstRewardText.setText(rewardBean.getData().getList().get(0).getText());
        } else if (rewardCount == 2) {
            ImageLoader.load2(
                    getContext(),
                    rewardBean.getData().getList().get(0).getIcon(),
                    firstRewardImage
            );
            firstRewardText.setText(rewardBean.getData().getList().get(0).getText());
            twoRewardLayout.setVisibility(View.VISIBLE);
            secondRewardText.setVisibility(View.VISIBLE);
            ImageLoader.load2(getContext(), rewardBean.getData().getList().get(1).getIcon(), secondRewardImage);
            secondRewardText.setText(rewardBean.getData().getList().get(1).getText());
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Disposing cancels a countdown that is still pending, so requestReward is not called
        // after the popup closes. Resetting to null lets a later showing accept a tap again.
        if (signTimer != null) signTimer.dispose();
        signTimer = null;
    }

    private void onSignClick(View view) {
        // Returns with no effect when ToastUtils.isLoggedIn() reports false. This check runs
        // before the timer guard.
        if (!ToastUtils.isLoggedIn()) return;
        if (signTimer != null) return;

        // Only the first tap starts the 4-second timer; later taps are ignored until the popup is
        // dismissed, so only one request is sent per showing.
        treasureGifImage.setVisibility(View.VISIBLE);
        ImageLoader.loadResource(getContext(), R.raw.gif_treasure, treasureGifImage);

        // after the treasure animation, hide it and request the reward
        signTimer = Observable.timer(4, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Clearing the drawable stops the GIF before the view is hidden.
                        treasureGifImage.setImageResource(0);
                        treasureGifImage.setVisibility(View.GONE);
                        requestReward();
                    }
                });
    }
}
