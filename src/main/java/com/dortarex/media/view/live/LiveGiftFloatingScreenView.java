/*
 * Displays floating gift banners for a live room by wrapping a RewardLayout and giving it an
 * adapter of callbacks written here. A constructor inflates the layout, finds the RewardLayout and
 * installs the adapter, so addBean and getRewardLayout depend on one having run. The adapter
 * decides which gifts combine into one combo banner. It fills a new banner's icon, avatar, name,
 * amount and recipient list, and on a repeat gift adds the new send size to the stored running
 * total. It also supplies a locale-aware entrance animation, a separate icon animation followed by
 * a pulse on the amount, and an exit animation.
 */
package com.dortarex.media.view.live;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.core.bean.SendGiftBean;
import com.zhangyf.gift.RewardLayout;

import anim.AnimationFactory;
import anim.ComboAnimator;

import app.image.ImageLoader;

import adapter.GiftFloatingAdapter;

import java.util.ArrayList;
import java.util.List;

import androidx.core.text.TextUtilsCompat;

public class LiveGiftFloatingScreenView extends LinearLayout {


    /**
     * Rebuilt on every addAnim call from the current locale's layout direction, so it only holds
     * the most recent banner's entrance animation.
     */
    private Animation giftInAnim;
    private RewardLayout rewardLayout;
    /**
     * Both fields are overwritten by each onInit; onUpdate reads the list and adapter back from
     * the gift view itself, so each banner keeps its own adapter and does not depend on these
     * fields.
     */
    private RecyclerView receiveList;
    private GiftFloatingAdapter mAdapter;


    public LiveGiftFloatingScreenView(Context context) {
        super(context);
        // Inflating into this LinearLayout must come before iniView so that findViewById can
        // locate llgiftcontent; both constructors repeat the same two steps.
        LayoutInflater.from(context).inflate(R.layout.live_gift_floating_screen_view, this);
        iniView();
    }

    public LiveGiftFloatingScreenView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_gift_floating_screen_view, this);
        iniView();
    }

    private void iniView() {
        rewardLayout = findViewById(R.id.llgiftcontent);
        initData();
    }

    private void initData() {
        // Every callback below looks up the same view ids inside a gift view (image_gift,
        // tv_amount, riv_gift_my_avatar, tv_user_name, receive_list, tv_num), so the gift item
        // layout must provide all of them.
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {

            /**
             * 这里定义礼物飞入的动画
             */
            @Override
            public void addAnim(View view) {
                TextView mTextView = view.findViewById(R.id.tv_amount);
                ImageView mImageView = view.findViewById(R.id.image_gift);

                final int Layoutid = TextUtilsCompat.getLayoutDirectionFromLocale(view.getContext().getResources()
                        .getConfiguration()
                        .locale);
                // getLayoutDirectionFromLocale returns 1 for right-to-left locales, so those
                // banners use the mirrored entrance animation.
                if (Layoutid == 1) {
                    giftInAnim = AnimationFactory.createRtlInAnimation(getContext());
                } else {
                    giftInAnim = AnimationFactory.createInAnimation(getContext());
                }

                // The gift icon gets its own left-to-right entrance on top of the banner's. The
                // amount text stays hidden while it runs, and once it ends the amount reappears
                // and the combo pulse starts on it.
                Animation giftFlowOutAnim = AnimationFactory.createInAnimation(getContext());
                ComboAnimator comboAnim = new ComboAnimator();
                giftFlowOutAnim.setStartTime(300);
                giftFlowOutAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        mTextView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mTextView.setVisibility(View.VISIBLE);
                        comboAnim.start(mTextView);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // The banner and its icon start animating together: the banner with the
                // locale-dependent entrance, the icon with the fixed one built above.
                view.startAnimation(giftInAnim);
                mImageView.startAnimation(giftFlowOutAnim);


            }

            /**
             * 这里定义礼物退出的动画
             */
            @Override
            public AnimationSet outAnim() {
                // The exit animation has no locale check, unlike the entrance.
                AnimationSet animationSet = AnimationFactory.createOutAnimation(getContext());
                return animationSet;
            }

            /**
             * 这里检查是同一个人同一个礼物，这是礼物连击效果的必要条件
             */
            @Override
            public boolean checkUnique(SendGiftBean giftOne, SendGiftBean giftOther) {
                // Two gifts merge into one combo banner only when the gift id and the sender's
                // user id both match; a different gift from the same user opens a separate banner.
                return (giftOne.getTheGiftId() == giftOther.getTheGiftId()) && (giftOne.getTheUserId() == giftOther.getTheUserId());
            }

            /**
             * 这里根据某个礼物信息来创建一个新礼物
             */
            @Override
            public SendGiftBean generateBean(SendGiftBean gift) {
                try {
                    // A clone keeps the stored bean apart from the caller's, because onUpdate
                    // later rewrites its count and user name. If cloning throws, the stack trace
                    // is printed and null is returned.
                    return (SendGiftBean)gift.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }


            /**
             * 首次显示礼物时初始化view会调用
             */

            @Override
            public View onInit(View giftView, SendGiftBean giftBean) {
                // Recipient list for this banner; every branch below fills it from the bean's
                // anchors list.
                List<NewJoinRoomBean.AnchorsDTO> mData = new ArrayList<>();
                ImageView gift_image = giftView.findViewById(R.id.image_gift);
                ImageView imageAvatar = giftView.findViewById(R.id.riv_gift_my_avatar);
                receiveList = giftView.findViewById(R.id.receive_list);
                TextView tv_amount = giftView.findViewById(R.id.tv_amount);
                TextView tvUser_Name = giftView.findViewById(R.id.tv_user_name);
                TextView tv_Num = giftView.findViewById(R.id.tv_num);
                tv_amount.setText(String.valueOf(giftBean.getTheSendGiftSize()));
                // Seeds the running total with the first send size, for example 5, which onUpdate
                // then adds to.
                giftBean.setTheGiftCount(giftBean.getTheSendGiftSize());
                ImageLoader.loadImage(getContext(), giftBean.getGiftImg(), gift_image);
                ImageLoader.loadCircleWithPlaceholder(getContext(), imageAvatar, giftBean.getAvatar());

                System.out.println("礼物数据1：" + giftBean.getAnchorsList().size());

                tvUser_Name.setText(giftBean.getUserName());


                // More than three recipients shows only the first three through a subList view
                // over mData. With 5 anchors, the adapter gets 3 and tv_num's text carries the
                // full count 5 between the wait and people strings.
                if (giftBean.getAnchorsList().size() > 3) {
                    mData.clear();
                    mData.addAll(giftBean.getAnchorsList());
                    tv_Num.setText(getContext().getResources().getString(R.string.wait) + mData.size() + getContext().getResources().getString(R.string.people));
                    // tv_num's text is set in the first three branches, but every branch sets its
                    // visibility to GONE.
                    tv_Num.setVisibility(GONE);
                    mAdapter = new GiftFloatingAdapter(mData.subList(0, 3));
                } else if (giftBean.getAnchorsList().size() == 3) {
                    mData.clear();
                    mData.addAll(giftBean.getAnchorsList());
                    tv_Num.setText(getContext().getResources().getString(R.string.wait) + mData.size() + getContext().getResources().getString(R.string.people));
                    tv_Num.setVisibility(GONE);
                    mAdapter = new GiftFloatingAdapter(mData);
                } else if (giftBean.getAnchorsList().size() == 2) {
                    mData.clear();
                    mData.addAll(giftBean.getAnchorsList());
                    tv_Num.setText(getContext().getResources().getString(R.string.wait) + mData.size() + getContext().getResources().getString(R.string.people));
                    tv_Num.setVisibility(GONE);
                    mAdapter = new GiftFloatingAdapter(mData);
                } else {
                    mData.clear();
                    mData.addAll(giftBean.getAnchorsList());
                    tv_Num.setVisibility(GONE);
                    mAdapter = new GiftFloatingAdapter(mData);
                }

                // Each new banner gets its own horizontal layout manager and adapter, which
                // onUpdate later retrieves through getAdapter.
                LinearLayoutManager recyclerview2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                receiveList.setLayoutManager(recyclerview2);
                receiveList.setAdapter(mAdapter);

                return giftView;
            }

            /**
             * 礼物连击后刷新界面的方式，即礼物叠加效果
             */

            @Override
            public View onUpdate(View giftView, SendGiftBean showing, SendGiftBean add) {
                //更新礼物数量
                ImageView gift_image = giftView.findViewById(R.id.image_gift);
                TextView tvGiftCount = giftView.findViewById(R.id.tv_amount);
                ImageView imageAvatar = giftView.findViewById(R.id.riv_gift_my_avatar);
                TextView tvUser_Name = giftView.findViewById(R.id.tv_user_name);
                RecyclerView receiveList = giftView.findViewById(R.id.receive_list);
                // The cast assumes onInit already installed a GiftFloatingAdapter on this banner's
                // list.
                GiftFloatingAdapter mAdapter = (GiftFloatingAdapter) receiveList.getAdapter();
                List<NewJoinRoomBean.AnchorsDTO> mData = new ArrayList<>();
                TextView tv_Num = giftView.findViewById(R.id.tv_num);


                // The stored running count is added to the incoming gift's send size. For example, a count
                // of 5 plus a send size of 5 shows 10.
                int lastAmount = Integer.valueOf(showing.getTheGiftCount());
                int currentAmount = add.getTheSendGiftSize();
                int amount = lastAmount + currentAmount;
                System.out.println("礼物数据2：" + showing.getAnchorsList().size() + "===" + add.getAnchorsList().size());
                tvGiftCount.setText(String.valueOf(amount));
                // Avatar and icon are reloaded from the first gift of the combo; only the amount
                // and the recipients change on screen.
                ImageLoader.loadCircleWithPlaceholder(getContext(), imageAvatar, showing.getAvatar());
                ImageLoader.loadImage(getContext(), showing.getGiftImg(), gift_image);

                // Recipients are replaced by the incoming gift's list, using the same size rules
                // as onInit, so at most three are shown.
                if (add.getAnchorsList().size() > 3) {
                    mData.clear();
                    mData.addAll(add.getAnchorsList());
                    tv_Num.setText(getContext().getResources().getString(R.string.wait) + mData.size() + getContext().getResources().getString(R.string.people));
                    tv_Num.setVisibility(GONE);
                    mAdapter.setNewInstance(mData.subList(0, 3));
                } else if (add.getAnchorsList().size() == 3) {
                    mData.clear();
                    mData.addAll(add.getAnchorsList());
                    tv_Num.setText(getContext().getResources().getString(R.string.wait) + mData.size() + getContext().getResources().getString(R.string.people));
                    tv_Num.setVisibility(GONE);
                    mAdapter.setNewInstance(mData);
                } else if (add.getAnchorsList().size() == 2) {
                    mData.clear();
                    mData.addAll(add.getAnchorsList());
                    tv_Num.setText(getContext().getResources().getString(R.string.wait) + mData.size() + getContext().getResources().getString(R.string.people));
                    tv_Num.setVisibility(GONE);
                    mAdapter.setNewInstance(mData);
                } else {
                    mData.clear();
                    mData.addAll(add.getAnchorsList());
                    tv_Num.setVisibility(GONE);
                    mAdapter.setNewInstance(mData);
                }


                // The pulse runs on the amount only after its new text has been set.
                ComboAnimator comboAnim = new ComboAnimator();
                comboAnim.start(tvGiftCount);
                // Writing the total back lets the next combo start from it: after 10, another send
                // of 5 gives 15. The stored user name becomes the newest sender's.
                showing.setTheGiftCount(amount);
                showing.setUserName(add.getUserName());

                return giftView;
            }

            @Override
            public void onComboEnd(SendGiftBean gift) {
            }


            @Override
            public void onKickEnd(SendGiftBean gift) {
                // Logs the gift id, gift name, sender and final count at error level under the
                // zyfff tag; nothing else happens here.
                Log.e("zyfff", "onKickEnd:" + gift.getTheGiftId() + "," + gift.getGiftName() + "," + gift.getUserName() + "," + gift.getTheGiftCount());

            }
        });
    }

    public void addBean(SendGiftBean sendGiftBean) {
        // Hands the bean to the reward layout configured in initData, whose adapter above decides
        // through checkUnique whether it merges with a showing banner.
        rewardLayout.put(sendGiftBean);
    }

    /**
     * 获取礼物绘制控件
     */
    public RewardLayout getRewardLayout() {
        // Beans put directly on the returned layout go through the same adapter as addBean.
        return rewardLayout;
    }

}
