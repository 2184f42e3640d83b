/*
 * Shows a bottom popup for managing one live room. After creation, bindViews looks up the views
 * and wires the cover and ID taps, then initData starts the room-info load (sendRequest type 0). A
 * successful load fills the header, ID, level bar and shared fields, and builds the info tab
 * through setupTabs. The same sendRequest switch also cancels an admin (type 1, using userId) and
 * saves a rename (type 2, using roomName and notice), so those fields are shared between the load,
 * the rename dialog and the save. Any failed response or network error shows the message in a
 * toast and dismisses the popup.
 */
package com.dortarex.media.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dortarex.media.R;
import com.dortarex.media.app.MyApplication;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.IMUnifiedDataBean;
import com.dortarex.media.core.bean.MsgNoticeTypesBean;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.core.bean.RoomAdminListbean;
import com.dortarex.media.core.bean.RoomDataBean;
import com.dortarex.media.core.bean.RoomDetatisInfoBean;
import com.dortarex.media.ui.fragment.live.RoomInfoFragment;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.ImHelper;
import com.dortarex.media.utils.NetworkClient;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.SimpleNavigatorAdapter;
import com.dortarex.media.view.ViewPager2Helper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.image.ImageLoader;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.activity.ActivityStack;

import org.jetbrains.annotations.NotNull;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Callers must pass a non-null roomInfo, since initData reads its tag straight away. The mode
 * decides whether the name can be edited (only 1 or 2) and is also handed to the info fragment.
 */
public class RoomManagerBottomPopup extends BottomPopupView {
    public List<Fragment> fragments;
    public ImageView coverImage;
    public ImageView levelIcon;
    public TextView languageTagText;
    public TextView idText;
    public TextView roomNameText;
    /**
     * Both ids start as "0" but are always overwritten by the constructor; groupId targets every
     * IM message sent from here.
     */
    public String roomId="0";
    public  String groupId="0";
    public MagicIndicator magicIndicator;
    public ViewPager2 roomPager;
    /**
     * Sent as "uid" by the cancel-admin request and put into the notice message; nothing in this
     * class assigns it, so it stays 0 unless a caller sets it.
     */
    public int userId=0;
    public TextView currentLevelText,nextLevelText,expText,tagText;
    public ImageView currentLevelIcon,nextLevelIcon;
    public ProgressBar xpProgressBar;
    public int unusedCounter = 0;
    /**
     * Parsed getRoomInfo response; setupTabs reads getData() from it, so setupTabs may only run
     * after a successful load.
     */
    public RoomDetatisInfoBean roomDetail;
    public NewJoinRoomBean.RoomDTO roomInfo;
    public RoomAdminListbean adminList;
    /**
     * Overwritten by the constructor; values 1 and 2 enable renaming in onRoomNameClick.
     */
    public int mode=4;
    public String notice="";
    /**
     * Called without a null check on a cover tap, so setActionListener must be called before the
     * user can tap the cover.
     */
    public ActionListener actionListener;
    public String roomName="";
    /**
     * Returned by getInternalFragmentNames; setupTabs appends one class name per call and never
     * clears the list.
     */
    public List<String> internalFragmentNames = new ArrayList<>();
    public String customId="";
    public String[] tabTitles=null;
    /**
     * Only stores the arguments; the views are not bound until onCreate runs.
     */
    public RoomManagerBottomPopup(@NonNull Context context, String groupId, String roomId, NewJoinRoomBean.RoomDTO roomInfo, int mode) {
        super(context);
        this.roomId=roomId;this.groupId=groupId;this.roomInfo=roomInfo;this.mode=mode;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_room_manager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // bindViews must come before initData, because initData writes to tagText and
        // roomNameText, which are null until they are bound.
        bindViews();
        initData();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public final void initData(){
        // The load is asynchronous, so the tag below is shown from roomInfo before any server data
        // arrives.
        sendRequest(0);
        tagText.setText(roomInfo.getTag());
     // The rename handler is attached here rather than in bindViews, so the name becomes tappable
     // once initData has run.
     roomNameText.setOnClickListener(this::onRoomNameClick);
    }
    /**
     * Uses the application context and the same corner radius of 4 as the cover loaded from the
     * server.
     */
    public void setRoomCover(String cover) {
        ImageLoader.loadRoundedCorners(MyApplication.getInstance(), coverImage, cover, 4);
    }

    /**
     * The type picks the call: 0 loads room info, 1 cancels an admin, 2 saves the name and notice,
     * and any other value sends nothing. Each call builds a fresh HttpClient and parameter map,
     * and its callback writes into this popup's fields and views.
     */
    public final void sendRequest(int type){
        HttpClient httpClient=new HttpClient();
        Map<String, Object> params = new HashMap<>();
        switch (type){
            case 0:
                params.put("room_id", roomId);
                httpClient.get("https://api.service.example/api/LkRoom/getRoomInfo",params, new NetworkClient.RequestCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // A response code of 200 counts as success; any other code takes the
                        // toast-and-dismiss branch below.
                        roomDetail = new Gson().fromJson(response, RoomDetatisInfoBean.class);
                        if (roomDetail.getCode() == 200) {
                            RoomDetatisInfoBean.DataDTO room=roomDetail.getData();
                            // setupTabs runs before the fields below are filled, but it only needs
                            // roomDetail, which is already assigned.
                            setupTabs();
                            if(!TextUtils.isEmpty(room.getLanguage())){
                                languageTagText.setVisibility(VISIBLE);
                                languageTagText.setText(room.getLanguage());
                            }
                            else{
                                languageTagText.setVisibility(GONE);
                            }
                            // A non-empty goodnum is shown in preference to the master uid: for
                            // example, goodnum "" with masterUid 1234 shows "ID: 1234", while
                            // goodnum "888" shows "ID: 888".
                            if(TextUtils.isEmpty(roomInfo.getGoodnum()))
                              idText.setText("ID: "+ roomInfo.getMasterUid());
                            else
                                idText.setText("ID: "+ roomInfo.getGoodnum());
                            roomNameText.setText(room.getName());
                            ImageLoader.loadRoundedCorners(getContext(), coverImage,  room.getCover(), 4);
                            roomName=room.getName();
                            // Kept so that a later rename resends the current notice along with
                            // the new name.
                            notice=room.getNotice();
                            // This customId is what a tap on the ID copies: the shown ID. It
                            // stays "" until a load succeeds.
                            customId=TextUtils.isEmpty(roomInfo.getGoodnum()) ? String.valueOf(roomInfo.getMasterUid()) : roomInfo.getGoodnum();
                            currentLevelText.setText("Level:"+room.getRoomLevel().getCurrentLevel().getLevel());
                            nextLevelText.setText("Level:"+room.getRoomLevel().getNextLevel().getLevel());
                            // Shows the current exp against the next level's expK, for example 350
                            // and 1000 give "350/1000".
                            expText.setText(room.getRoomLevel().getCurrentExp()+"/"+room.getRoomLevel().getNextLevel().getExpK());
                            // The rate is passed unchanged, so it must already fit the progress
                            // bar's range.
                            xpProgressBar.setProgress(room.getRoomLevel().getRate());
                            // A current level of 0 hides the room level icon; any other level
                            // shows it.
                            if (room.getRoomLevel().getCurrentLevel().getLevel() == 0) {
                                levelIcon.setVisibility(GONE);
                            } else {

                                levelIcon.setVisibility(VISIBLE);
                            }


                        } else {
                            // Non-200 result: the server's message is shown and the popup closes.
                            ToastUtils.showToast(ActivityStack.getInstance().currentActivity(),roomDetail.getMsg());
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showToast(ActivityStack.getInstance().currentActivity(),throwable.getMessage());
                        dismiss();
                    }
                });
                break;
            case 1:
                params.put("room_id", roomId);
                params.put("uid", userId);
                // Only failures give feedback here; a successful cancel leaves the popup open and
                // shows nothing.
                httpClient.get("https://api.service.example/api/lkRoom/cancelRoomAdmin",params, new NetworkClient.RequestCallback() {
                    @Override
                    public void onSuccess(String response) {
                        BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                        if (baseResponse.getCode() != 200) {
                            ToastUtils.showToast(ActivityStack.getInstance().currentActivity(),baseResponse.getMsg());
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showToast(ActivityStack.getInstance().currentActivity(),throwable.getMessage());
                        dismiss();
                    }
                });
                break;
            case 2:
                params.put("room_id", roomId);
                // roomName already holds the new text from the dialog by this point; notice is
                // the room's, as loaded.
                params.put("name", roomName);
                params.put("notice",notice);
                httpClient.get("https://api.service.example/api/LkRoom/setRoomInfo",params, new NetworkClient.RequestCallback() {
                    @Override
                    public void onSuccess(String response) {
                        BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                        if (baseResponse.getCode() == 200) {
                            ToastUtils.showToast(ActivityStack.getInstance().currentActivity(),baseResponse.getMsg());
                            roomNameText.setText(roomName);
                            // On success the name view is updated, event 1054 carries the new name
                            // and notice on the event bus, and the same data is wrapped as IM type
                            // 49 for the group below. The null callback means the group send's
                            // outcome is not observed.
                            EventBusUtils.postEvent(new EventMessage<>(1054, new RoomDataBean(roomName,notice)));
                            // 通过群消息同步房间资料
                            ImHelper.getInstance().sendCustomMessageToGroup(groupId, new Gson().toJson(new IMUnifiedDataBean(49, new Gson().toJson(new RoomDataBean(roomName,notice)))), null);
                        } else {
                            ToastUtils.showToast(ActivityStack.getInstance().currentActivity(),baseResponse.getMsg());
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showToast(ActivityStack.getInstance().currentActivity(),throwable.getMessage());
                        dismiss();
                    }
                });
                break;

        }

    }

    /**
     * The cover and ID taps are wired here, while the name tap waits for initData.
     */
    public final void bindViews() {
        coverImage = findViewById(R.id.image_cover); // 封面图
        tagText = findViewById(R.id.tv_tag);
        languageTagText=findViewById(R.id.tv_language_tag);
        roomNameText=findViewById(R.id.tv_room_name);
        idText=findViewById(R.id.tv_id);
        magicIndicator=findViewById(R.id.room_indicator);
        roomPager=findViewById(R.id.room_pager);
        currentLevelText=findViewById(R.id.tv_current);
        nextLevelText=findViewById(R.id.tv_next);
        expText=findViewById(R.id.tv_exp);
        xpProgressBar=findViewById(R.id.pro_xp);
        levelIcon=findViewById(R.id.iv_room_level);
        currentLevelIcon=findViewById(R.id.iv_current);
        nextLevelIcon=findViewById(R.id.iv_next);
        coverImage.setOnClickListener(this::onCoverClick);
        idText.setOnClickListener(this::onIdClick);
    }
    /**
     * Delegates cover taps to whoever registered through setActionListener.
     */
    private void onCoverClick(View view) {
        actionListener.onAction();
    }
    /**
     * Copies customId as plain text with a null label; the success toast is shown whatever the
     * copied text is.
     */
    private void onIdClick(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE); //获取剪贴板服务
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, customId)); //把数据集设置（复制）到剪贴板
        ToastUtils.showToast(ActivityStack.getInstance().currentActivity(),getContext().getString(R.string.copy_success));

    }
    /**
     * In any mode other than 1 or 2, the switch matches nothing and a tap on the name does
     * nothing.
     */
    private void onRoomNameClick(View view) {
        // 仅模式 1 和 2 可修改房间名称
        switch (mode){
            case 1:
            case 2:
                // Opens an input dialog using a custom layout, with empty prefilled text and the
                // input_room_name hint, and opens the soft keyboard automatically.
                new XPopup.Builder(getContext()).autoOpenSoftInput(true).asInputConfirm(getContext().getString(R.string.room_name), "", "",  getContext().getString(R.string.input_room_name), new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        // Blank or unchanged text is ignored: with roomName "Chill", entering
                        // "Chill" sends nothing, while "Lounge" sets roomName before
                        // sendRequest(2) reads it.
                        if(!TextUtils.isEmpty(text)&&!roomName.equals(text)) {
                            roomName = text;
                            sendRequest(2);
                        }
                    }
                }, null, com.dortarex.media.R.layout._xpopup_manager_impl_confirm).show();
                break;

        }


    }

    /**
     * Builds one tab titled info_text backed by a RoomInfoFragment made from the loaded data,
     * groupId and mode. The navigator uses text size 18 with grey colours and a two-colour
     * indicator; a tab click moves the pager, and ViewPager2Helper keeps the indicator and pager
     * in step.
     */
    public final void setupTabs() {
        // 设置标签页名称
        tabTitles=new String[]{getContext().getString(R.string.info_text)};
        internalFragmentNames.add(RoomInfoFragment.newInstance(roomDetail.getData(),groupId,mode).getClass().getSimpleName());
        fragments=new ArrayList<>();
        fragments.add(RoomInfoFragment.newInstance(roomDetail.getData(),groupId,mode));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        SimpleNavigatorAdapter simpleNavigatorAdapter=new SimpleNavigatorAdapter(tabTitles, 18, "#999999","#333333",new int[]{0xff06b8ff,0xff466aff});
        commonNavigator.setAdapter(simpleNavigatorAdapter);
        simpleNavigatorAdapter.setIndicatorTabClickListener(new SimpleNavigatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int index) {
                roomPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The popup's context must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentActivity activity = (FragmentActivity) getContext();

        // Keeps one page on each side of the current page alive.
        roomPager.setOffscreenPageLimit(1);
        roomPager.setAdapter(new RoomPagerAdapter(activity));
        ViewPager2Helper.bind(magicIndicator, roomPager);
    }

    /**
     * Serves the fragment instances already stored in fragments instead of creating new ones, so
     * the page count always equals fragments.size().
     */
    public class RoomPagerAdapter extends FragmentStateAdapter {
        public RoomPagerAdapter(@NonNull @NotNull FragmentActivity p) {
            super(p);
        }

        @Override
        public @NonNull
        @NotNull
        Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    /**
     * Implemented by the host to react to a tap on the room cover.
     */
    public interface ActionListener{
        void onAction();
    }
    public void setActionListener(ActionListener listener){
        actionListener=listener;
    }
    @Override
    public int getMaxHeight() {
        // Height is capped at 80% of XPopupUtils.getScreenHeight for this context, for example 2000 gives 1600.
        return (int) (XPopupUtils.getScreenHeight(getContext())*0.8f);
    }
    /**
     * Returns the names that setupTabs recorded, for XPopup's fragment handling.
     */
    @Override
    public List<String> getInternalFragmentNames() {
        return internalFragmentNames;
    }
    /**
     * Sends a MsgNoticeTypesBean of type 4 carrying userId, wrapped as IM type 26, to the room's
     * group. The callback bodies are empty, so the send result changes nothing here.
     */
    public void sendNoticeMessage(){
        MsgNoticeTypesBean msgNoticeTypesBean=new MsgNoticeTypesBean();
        msgNoticeTypesBean.setType(4);
        msgNoticeTypesBean.setUserId(userId);
        ImHelper.getInstance().sendCustomMessageToGroup(groupId, new Gson().toJson(new IMUnifiedDataBean(26, new Gson().toJson(msgNoticeTypesBean))), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {

            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }
}
