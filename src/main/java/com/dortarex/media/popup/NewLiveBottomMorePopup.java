/*
 * A centered popup that shows ten live-room menu entries in a four-column grid and reports taps to
 * OnClickBottomListener by entry name. onCreate builds the RecyclerView and adapter first, then
 * addMenuItems fills the shared menuList and installs the click handler, so the adapter already
 * exists when it is used. With popupType 1 every tap is forwarded and the popup closes. Any other
 * value forwards only positions 1, 5 and 8, allows position 4 only for a stored VIP level above 3,
 * and shows a toast for every other position. The listener must be set before the user taps,
 * because the handler calls it directly.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.FunctionMenuAdapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dortarex.media.R;
import com.dortarex.media.app.MyApplication;
import com.dortarex.media.core.bean.FunctionMenuBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.ToastUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 直播间底部更多弹窗
 */
public class NewLiveBottomMorePopup extends CenterPopupView {

    private FunctionMenuAdapter adapter;

    /**
     * A value of 1 forwards every entry; any other value applies the position rules in the click
     * handler.
     */
    private int popupType = 0;

    private OnClickBottomListener clickListener;

    /**
     * The adapter is built over this list in initRecyclerView, and addMenuItems fills it
     * afterwards. The order of entries fixes which positions the click handler checks.
     */
    private List<FunctionMenuBean> menuList = new ArrayList<>();

    private RecyclerView recyclerView;

    private boolean isAnchor;

    /**
     * Picks the label of the last entry: close-video when true, video-room otherwise.
     */
    private boolean isVideoRoom;

    public NewLiveBottomMorePopup(@NonNull Context context, int popupType, boolean isAnchor, boolean isVideoRoom) {
        super(context);
        this.popupType = popupType;
        this.isAnchor = isAnchor;
        this.isVideoRoom = isVideoRoom;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.new_popup_live_bottom_more;
    }

    @Override
    public int getMaxWidth() {
        // Width is capped at 90% of the value from XPopupUtils.getScreenWidth. For example, 1080 gives 972.
        return (int) (XPopupUtils.getScreenWidth(getContext()) * 0.9F);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before addMenuItems, which calls setNewInstance and setOnItemClickListener on
        // the adapter created here.
        initRecyclerView();
        addMenuItems();
    }

    private void addMenuItems() {
        FunctionMenuBean lockedRoom = new FunctionMenuBean();
        lockedRoom.setName(getResources().getString(R.string.locked_room));
        lockedRoom.setImageId(R.mipmap.popup_locked_room);

        FunctionMenuBean clearChat = new FunctionMenuBean();
        clearChat.setName(getResources().getString(R.string.clear_chat_records));
        clearChat.setImageId(R.mipmap.popup_clear_chat);

        FunctionMenuBean lockScreen = new FunctionMenuBean();
        lockScreen.setName(getResources().getString(R.string.lock_screen));
        lockScreen.setImageId(R.mipmap.popup_lock_screen);

        FunctionMenuBean theme = new FunctionMenuBean();
        theme.setName(getResources().getString(R.string.theme));
        theme.setImageId(R.mipmap.popup_theme);

        FunctionMenuBean hide = new FunctionMenuBean();
        hide.setName(getResources().getString(R.string.hide));
        hide.setImageId(R.mipmap.popup_hide);

        FunctionMenuBean music = new FunctionMenuBean();
        music.setName(getResources().getString(R.string.music));
        music.setImageId(R.mipmap.popup_music);

        FunctionMenuBean microphone = new FunctionMenuBean();
        microphone.setName(getResources().getString(R.string.mic_mode));
        microphone.setImageId(R.mipmap.popup_mic_mode);

        FunctionMenuBean ba = new FunctionMenuBean();
        ba.setName(getResources().getString(R.string.group_warfare));
        ba.setImageId(R.mipmap.popup_group_warfare);

        FunctionMenuBean roomHicks = new FunctionMenuBean();
        roomHicks.setName(getResources().getString(R.string.room_hick));
        roomHicks.setImageId(R.mipmap.popup_room_mode);

        FunctionMenuBean videoRoom = new FunctionMenuBean();
        // The entry keeps the same icon in both states; only its label changes with isVideoRoom.
        videoRoom.setName(isVideoRoom ? getResources().getString(R.string.close_video) : getResources().getString(R.string.video_room));
        videoRoom.setImageId(R.mipmap.movie);

        // The add order sets positions 0 to 9: position 1 is clear chat, 4 is hide, 5 is music and
        // 8 is room mode. Reordering these lines changes which entries the click handler forwards,
        // gates or rejects.
        menuList.add(lockedRoom);
        menuList.add(clearChat);
        menuList.add(lockScreen);
        menuList.add(theme);
        menuList.add(hide);
        menuList.add(music);
        menuList.add(microphone);
        menuList.add(ba);
        menuList.add(roomHicks);
        menuList.add(videoRoom);

        // Gives the adapter the filled list so the grid shows the ten entries.
        adapter.setNewInstance(menuList);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // For example, with popupType 1 a tap on position 9 passes the video-room or
                // close-video label to the listener and closes the popup.
                if (popupType == 1) {
                    FunctionMenuBean functionMenuBean = (FunctionMenuBean) adapter.getData().get(position);
                    clickListener.onClickItem(functionMenuBean.getName());
                    dismiss();
                } else {
                    //判断点击的哪个条目，然后执行对应的操作
                    if (position == 1 || position == 5 || position == 8){
                        //清空聊天记录，音乐，房间模式
                        FunctionMenuBean functionMenuBean = (FunctionMenuBean) adapter.getData().get(position);
                        // The listener receives the localized display name, not a position or id,
                        // so callers have to match against the same string resources.
                        clickListener.onClickItem(functionMenuBean.getName());
                        dismiss();
                    }else {
                        //如果点击的是隐身
                        if (position == 4){
                            // Reads the first stored UserInfoDataBean row. Its VIP level must be
                            // greater than 3, so level 4 passes and level 3 gets the toast.
                            UserInfoDataBean dataBean = LitePal.findFirst(UserInfoDataBean.class);
                            //如果当前的VIP等级大于3即可以使用隐身模式
                            if (dataBean.getVip_level() > 3){
                                FunctionMenuBean functionMenuBean = (FunctionMenuBean) adapter.getData().get(position);
                                clickListener.onClickItem(functionMenuBean.getName());
                                dismiss();
                            }else {
                                // "只提供给VIP3用户以上使用"
                                ToastUtils.showAppToast(MyApplication.getInstance(), "Only available to VIP 3 users above");
                            }
                        }else {
                            // "只提供给主播使用"
                            ToastUtils.showAppToast(MyApplication.getInstance(), "Applicable to anchors only");
                        }
                    }
                }
            }
        });
    }


    //初始化RecyclerView
    private void initRecyclerView() {
        recyclerView = findViewById(R.id.re_list);
        adapter = new FunctionMenuAdapter(menuList);

        // Four columns means the ten entries fill rows of 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
    }

    //设置条目点击的回调
    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.clickListener = onClickBottomListener;
    }

    //菜单条目点击回调，参数为条目名称
    public interface OnClickBottomListener {
        public void onClickItem(String itemName);
    }
}
