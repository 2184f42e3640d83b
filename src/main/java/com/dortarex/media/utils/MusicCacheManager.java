package com.dortarex.media.utils;

import android.text.TextUtils;

import cn.rongcloud.musiccontrolkit.bean.Music;
import cn.rongcloud.musiccontrolkit.bean.MusicControl;

import com.dortarex.media.app.MyApplication;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the room music player's state across launches: the music list and the mixer settings
 * (volumes, in-ear monitoring), stored as JSON in the app preferences.
 */
public class MusicCacheManager {

    public static final String KEY_MUSIC_LIST = "music_cache_list";
    public static final String KEY_MUSIC_CONTROL = "music_cache_control";
    /** Volume of a fresh mixer, local and published (TRTC's full volume). */
    public static final int DEFAULT_VOLUME = 100;

    private static MusicCacheManager instance;

    private final Gson gson = new Gson();

    public static synchronized MusicCacheManager getInstance() {
        if (instance == null) {
            instance = new MusicCacheManager();
        }
        return instance;
    }

    private PreferenceHelper preferences() {
        return new PreferenceHelper(MyApplication.getInstance());
    }

    public void saveMusicList(List<Music> list) {
        preferences().putString(KEY_MUSIC_LIST, gson.toJson(list == null ? new ArrayList<Music>() : list));
    }

    /** The saved music list; empty when nothing (readable) was saved. */
    public List<Music> getMusicList() {
        String json = preferences().getString(KEY_MUSIC_LIST);
        List<Music> list = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                list = gson.fromJson(json, new TypeToken<List<Music>>() {
                }.getType());
            } catch (JsonParseException e) {
                list = null;
            }
        }
        return list == null ? new ArrayList<>() : list;
    }

    public void saveMusicControl(MusicControl musicControl) {
        if (musicControl != null) {
            preferences().putString(KEY_MUSIC_CONTROL, gson.toJson(musicControl));
        }
    }

    /** The saved mixer settings; full volume and no in-ear monitoring when nothing was saved. */
    public MusicControl getMusicControl() {
        String json = preferences().getString(KEY_MUSIC_CONTROL);
        MusicControl control = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                control = gson.fromJson(json, MusicControl.class);
            } catch (JsonParseException e) {
                control = null;
            }
        }
        if (control == null) {
            control = new MusicControl();
            control.setLocalVolume(DEFAULT_VOLUME);
            control.setRemoteVolume(DEFAULT_VOLUME);
        }
        return control;
    }

    public boolean isEarsBackEnable() {
        return getMusicControl().isEarsBackEnable();
    }
}
