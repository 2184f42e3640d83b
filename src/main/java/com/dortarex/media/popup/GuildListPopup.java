/*
 * Drawer popup that shows a vertical list of guild names, which onCreate binds and then fills with
 * the strings "0" through "9".
 */
package com.dortarex.media.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.DrawerPopupView;
import com.dortarex.media.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.GuildListAdapter;

/**
 * 公会列表
 */
public class GuildListPopup extends DrawerPopupView {

    public GuildListPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_list_guild;
    }

    private RecyclerView guildList;
    private GuildListAdapter adapter;
    private List<String> guildNames = new ArrayList<>();

    @Override
    public void onCreate() {
        // initViews runs first, because initData attaches the adapter to guildList.
        initViews();
        initData();
    }

    private void initData() {
        // The loop runs for i from 0 to 9, which gives ten entries.
        for (int i = 0; i < 10; i++) {
            guildNames.add(String.valueOf(i));
        }
        adapter = new GuildListAdapter(guildNames);
        guildList.setLayoutManager(new LinearLayoutManager(getContext()));
        guildList.setAdapter(adapter);
    }

    private void initViews() {
        guildList = findViewById(R.id.guild_list);
    }
}
