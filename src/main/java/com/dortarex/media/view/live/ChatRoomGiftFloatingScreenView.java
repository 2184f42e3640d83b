/*
 * Shows gift sends in a floating on-screen strip: each SendGiftBean passed to addBean goes to a
 * RewardLayout, which renders it through the adapter installed during construction. onInit fills a
 * new item with the gift image, sender avatar and name, amount and a horizontal list of up to
 * three receivers. onUpdate adds the new send's size to the count kept in the older bean and
 * replays a combo animation on the amount. Beans match when both gift id and user id are equal,
 * and copies are made by cloning. Both constructors inflate the layout before looking up the
 * RewardLayout.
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
import com.dortarex.media.core.bean.SendGiftBean;
import com.zhangyf.gift.RewardLayout;

import anim.AnimationFactory;
import anim.ComboAnimator;

import app.image.ImageLoader;

import adapter.GiftFloatingUserAdapter;

public class ChatRoomGiftFloatingScreenView extends LinearLayout {
    private RewardLayout rewardLayout;
    /**
     * Holds the receiver list of the item most recently built in onInit, and each new item
     * overwrites it.
     */
    private RecyclerView receiveList;
    /**
     * Adapter of the most recently built item; onUpdate does not read this field but takes the
     * adapter from the item's own list.
     */
    private GiftFloatingUserAdapter mAdapter;
    public ChatRoomGiftFloatingScreenView(Context context) {
        super(context);
        // Inflation into this view must come before iniView, since the reward layout is looked up
        // among the inflated children.
        LayoutInflater.from(context).inflate(R.layout.live_gift_floating_screen_view,this);
        iniView();
    }

    public ChatRoomGiftFloatingScreenView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_gift_floating_screen_view,this);
        iniView();
    }

    private void iniView() {
        rewardLayout = findViewById(R.id.llgiftcontent);
        initData();
    }

    private void initData() {
        // The adapter is typed to SendGiftBean, so every callback below receives beans of that
        // class.
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(View itemView, SendGiftBean entity) {
                ImageView gift = itemView.findViewById(R.id.image_gift);
                ImageView profileImage = itemView.findViewById(R.id.riv_gift_my_avatar);
                receiveList = itemView.findViewById(R.id.receive_list);
                TextView amountText = itemView.findViewById(R.id.tv_amount);
                TextView userName = itemView.findViewById(R.id.tv_user_name);
                TextView tv_num = itemView.findViewById(R.id.tv_num);
                amountText.setText(String.valueOf(entity.getTheSendGiftSize()));
                // Seeds the running count with the first send's size so that a later onUpdate adds
                // onto it; a first send of 2 starts the count at 2.
                entity.setTheGiftCount(entity.getTheSendGiftSize());

                ImageLoader.load2(getContext(),entity.getGiftImg(),gift);
                ImageLoader.loadCircleWithPlaceholder(getContext(),profileImage,entity.getAvatar());
                userName.setText(entity.getUserName());
                // Receiver list by size: above three, the label shows the full count and only the
                // first three are listed, so five receivers give a label with 5 and three avatars;
                // exactly two or three show the label and the whole list; zero or one hide the
                // label.
                if (entity.getUserList().size()>3){
                    tv_num.setText("等" +entity.getUserList().size() +"人");
                    tv_num.setVisibility(VISIBLE);
                    mAdapter = new GiftFloatingUserAdapter(entity.getUserList().subList(0,3),false);
                }else if (entity.getUserList().size()==3){
                    tv_num.setText("等" +entity.getUserList().size() +"人");
                    tv_num.setVisibility(VISIBLE);
                    mAdapter = new GiftFloatingUserAdapter(entity.getUserList(),false);
                }else if (entity.getUserList().size()==2){
                    tv_num.setText("等" +entity.getUserList().size() +"人");
                    tv_num.setVisibility(VISIBLE);
                    mAdapter = new GiftFloatingUserAdapter(entity.getUserList(),false);
                }else {
                    tv_num.setVisibility(GONE);
                    mAdapter = new GiftFloatingUserAdapter(entity.getUserList(),false);
                }
                // Receivers are laid out left to right in a single row.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false);
                receiveList.setLayoutManager(layoutManager);
                receiveList.setAdapter(mAdapter);
                return itemView;
            }

            @Override
            public View onUpdate(View itemView,SendGiftBean oldEntity ,SendGiftBean newEntity) {
                ImageView gift = itemView.findViewById(R.id.image_gift);
                TextView amountText = itemView.findViewById(R.id.tv_amount);
                ImageView profileImage = itemView.findViewById(R.id.riv_gift_my_avatar);
                TextView userName = itemView.findViewById(R.id.tv_user_name);
                RecyclerView receiveList = itemView.findViewById(R.id.receive_list);
                TextView tv_num = itemView.findViewById(R.id.tv_num);
                // The adapter is the one onInit set on this item's list, so the cast relies on
                // onInit having run for this view.
                GiftFloatingUserAdapter mAdapter = (GiftFloatingUserAdapter) receiveList.getAdapter();
                // Running total: the count stored so far plus the new send's size. For example,
                // a count of 5 and a send size of 2 shows 7.
                int sum = Integer.valueOf(oldEntity.getTheGiftCount())+newEntity.getTheSendGiftSize();
                amountText.setText(String.valueOf(sum));
                // Avatar and gift image are taken from the stored bean, not the new one.
                ImageLoader.loadCircleWithPlaceholder(getContext(),profileImage,oldEntity.getAvatar());
                ImageLoader.load2(getContext(),oldEntity.getGiftImg(),gift);
                // Uses the same size rules as onInit, but the existing adapter gets the new list
                // instead of a new adapter being made.
                if (newEntity.getUserList().size()>3){
                    tv_num.setText("等" +newEntity.getUserList().size() +"人");
                    tv_num.setVisibility(VISIBLE);
                    mAdapter.setList(newEntity.getUserList().subList(0,3));
                }else if (newEntity.getUserList().size()==3){
                    tv_num.setText("等" +newEntity.getUserList().size() +"人");
                    tv_num.setVisibility(VISIBLE);
                    mAdapter.setList(newEntity.getUserList());
                }else if (newEntity.getUserList().size()==2){
                    tv_num.setText("等" +newEntity.getUserList().size() +"人");
                    tv_num.setVisibility(VISIBLE);
                    mAdapter.setList(newEntity.getUserList());
                }else {
                    tv_num.setVisibility(GONE);
                    mAdapter.setList(newEntity.getUserList());
                }
                // A new combo animator makes the amount pulse on each update.
                ComboAnimator combo = new ComboAnimator();
                combo.start(amountText);
                // Writing the sum back into the stored bean lets the next update add to it; a
                // stored 7 plus a send of 3 gives 10.
                oldEntity.setTheGiftCount(sum);
                // The stored bean takes the newest sender name, while the name text view keeps
                // what it showed.
                oldEntity.setUserName(newEntity.getUserName());
                return itemView;
            }

            // Nothing happens when a combo ends.
            @Override
            public void onComboEnd(SendGiftBean entity) {

            }

            @Override
            public void addAnim(View itemView) {
                final TextView amountText = itemView.findViewById(R.id.tv_amount);
                final ImageView giftImage = itemView.findViewById(R.id.image_gift);
                // Two separate in-animations are made so that the item and the gift image can each
                // run their own.
                Animation inAnim1 = AnimationFactory.createInAnimation(getContext());
                final Animation inAnim2 = AnimationFactory.createInAnimation(getContext());
                final ComboAnimator animator = new ComboAnimator();
                // The gift image animation is given 500 as its start time before it is started.
                inAnim2.setStartTime(500);
                // The amount stays hidden while the gift image animates in, then it reappears and
                // plays the combo animation.
                inAnim2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        amountText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        amountText.setVisibility(View.VISIBLE);
                        animator.start(amountText);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // The whole item and the gift image start their animations together here.
                itemView.startAnimation(inAnim1);
                giftImage.startAnimation(inAnim2);
            }

            @Override
            public AnimationSet outAnim() {
                // The layout gets a new out-animation each time it asks for one.
                return AnimationFactory.createOutAnimation(getContext());
            }

            // Two beans are the same entry only if both the gift id and the user id match,
            // compared with ==.
            @Override
            public boolean checkUnique(SendGiftBean liuWuEntity, SendGiftBean other) {
                return liuWuEntity.getTheGiftId() == other.getTheGiftId()&&liuWuEntity.getTheUserId() == other.getTheUserId();
            }

            // Returns a clone of the bean; if cloning throws CloneNotSupportedException, the stack
            // trace is printed and null is returned.
            @Override
            public SendGiftBean generateBean(SendGiftBean entity){
                SendGiftBean object = null;
                try {
                    object = (SendGiftBean)entity.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return object;
            }

            // Logs the gift id, gift name, user name and final count when the layout reports a
            // kick end.
            @Override
            public void onKickEnd(SendGiftBean entity) {
                Log.e("zyfff", "onKickEnd:" + entity.getTheGiftId() + "," + entity.getGiftName() + "," + entity.getUserName() + "," + entity.getTheGiftCount());
            }
        });
    }

    /**
     * Passes the bean to the reward layout for display.
     */
    public void addBean(SendGiftBean sendGiftBean) {
        rewardLayout.put(sendGiftBean);
    }

    /**
     * Exposes the inner reward layout so callers can work with it directly.
     */
    public RewardLayout getRewardLayout(){
        return  rewardLayout;
    }
}
