/*
 * Lets the user choose a room theme from a four-column grid of tags and type a notice, then
 * reports both through ThemeSaveListener. setRoomTags must be called before the popup is created,
 * because initThemeList reads tags during onCreate. The first tag is preselected, and a tap moves
 * the single selection, updating selectedThemeId and selectedThemeName. The close button only
 * dismisses; save reports the theme and the notice, then dismisses.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.RoomTagListBean;

import app.adapter2.RoomTagAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 修改房间主题弹窗
 */
public class RoomThemePopup extends BottomPopupView implements View.OnClickListener {

    public RecyclerView tagList;
    public ImageView closeButton;
    public TextView noticeText;
    public TextView saveButton;

    /**
     * Must be non-null before onCreate; initThemeList calls size() on it. The adapter is given
     * this same list.
     */
    public List<RoomTagListBean> tags;

    /**
     * Stays 0 and the name stays null if the tag list is empty and nothing is tapped, and save
     * then reports those values.
     */
    public int selectedThemeId = 0;
    public String selectedThemeName;
    public RoomTagAdapter themeAdapter;

    public ThemeSaveListener listener;

    /**
     * @param context 上下文
     */
    public RoomThemePopup(@NonNull Context context, ThemeSaveListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_room_theme;
    }

    public void setRoomTags(List<RoomTagListBean> tags) {
        this.tags = tags;
    }

    public void setFlags(boolean autoMute, boolean allowVoice, boolean autoThrottle) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        initThemeList();
    }

    /**
     * 初始化主题列表
     */
    public final void initThemeList() {
        // Preselects the first tag so that saving without tapping still reports a theme.
        if (tags.size() != 0) {
            tags.get(0).setSelect(true);
            selectedThemeId = tags.get(0).getId();
            selectedThemeName = tags.get(0).getName();
        }
        // The adapter wraps the tags list itself, so the setSelect calls below change the objects
        // held in tags.
        themeAdapter = new RoomTagAdapter(tags);
        tagList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        tagList.setAdapter(themeAdapter);

        themeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<RoomTagListBean> list = (List<RoomTagListBean>) adapter.getData();
                // The loop bound is tags.size() while the index goes into list, the adapter's
                // data. Both refer to the same list handed over in initThemeList.
                for (int i = 0; i < tags.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelect(true);
                        selectedThemeId = list.get(i).getId();
                        selectedThemeName = list.get(i).getName();
                    } else {
                        list.get(i).setSelect(false);
                    }
                }
                // Redraws the grid so the old selection clears and the new one shows.
                themeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 创建view
     */
    public final void bindViews() {
        tagList = findViewById(R.id.rv_tag_list);
        closeButton = findViewById(R.id.iv_close);
        noticeText = findViewById(R.id.tv_notice);
        saveButton = findViewById(R.id.tv_save);

        // Both buttons send their clicks to onClick, which tells them apart by view id.
        closeButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_close) {
            dismiss();
        } else if (i == R.id.tv_save) {
            // The theme callback fires before the notice callback, then dismiss() is called. The notice
            // is trimmed, so blank input arrives as an empty string.
            listener.onThemeSaved(selectedThemeId, selectedThemeName);
            String noticeString = noticeText.getText().toString().trim();
            listener.onNoticeSaved(noticeString);
            dismiss();
        }
    }

    /**
     * 设置修改主题监听
     */
    public interface ThemeSaveListener {
        /**
         * Receives the id and name of the selected tag; the name is null when no tag was ever
         * selected.
         */
        void onThemeSaved(int selectedThemeId, String selectedThemeName);

        /**
         * 设置公告监听
         */
        void onNoticeSaved(String notice);
    }
}
