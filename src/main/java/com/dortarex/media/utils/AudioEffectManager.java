/*
 * Connects a music-control UI engine to the TRTC audio effect manager. The engine calls the
 * listener methods here to load lists, download tracks, play, pause and change volumes, and these
 * forward to TXAudioEffectManager. Slot 0 holds background music and slot 1 holds sound effects.
 * Track lists come from an HTTP endpoint, are turned into Music objects, saved in a cache
 * directory and handed to the engine through prepareMusic. The static musicControl settings and
 * the engine's playlist are saved through MusicCacheManager after changes. When TRTC reports that
 * slot 0 has finished, the engine is told to play the next track, so playback moves through the
 * playlist.
 */
package com.dortarex.media.utils;

import android.text.TextUtils;

import cn.rongcloud.corekit.api.DataCallback;
import cn.rongcloud.corekit.net.oklib.OkApi;
import cn.rongcloud.corekit.net.oklib.api.callback.FileIOCallBack;
import cn.rongcloud.corekit.utils.GsonUtil;
import cn.rongcloud.corekit.utils.HandlerUtils;
import cn.rongcloud.corekit.utils.ListUtil;
import cn.rongcloud.corekit.utils.VMLog;
import cn.rongcloud.musiccontrolkit.RCMusicControlEngine;
import cn.rongcloud.musiccontrolkit.bean.Effect;
import cn.rongcloud.musiccontrolkit.bean.Music;
import cn.rongcloud.musiccontrolkit.bean.MusicCategory;
import cn.rongcloud.musiccontrolkit.bean.MusicControl;
import cn.rongcloud.musiccontrolkit.iinterface.RCMusicKitListener;

import com.google.gson.Gson;
import com.dortarex.media.R;
import com.dortarex.media.app.MyApplication;
import com.dortarex.media.core.bean.MusicListBean;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.activity.ActivityStack;
import okhttp3.Response;

/**
 * One object both answers the engine's requests and receives TRTC playback events, so the
 * completion events it gets can drive the engine.
 */
public class AudioEffectManager implements RCMusicKitListener, TXAudioEffectManager.TXMusicPlayObserver {
    public static final String TAG = "a0";
    /**
     * Created lazily by getInstance and set back to null by release, so the next getInstance call
     * builds a new manager.
     */
    public static AudioEffectManager instance = null;
    public String cacheDir;
    public TXAudioEffectManager audioEffectManager;
    /**
     * Settings object shared by all instances, loaded from the cache in each constructor. The
     * volume and ear-monitor handlers change it and then save it.
     */
    public static MusicControl musicControl;
    public TRTCCloud trtcCloud;
    public boolean earsBackEnabled;
    public HttpClient httpApiClient = new HttpClient();



    /**
     * The trtcCloud argument is used only when no instance exists yet. Later calls return the
     * existing instance whatever they pass.
     */
    public static AudioEffectManager getInstance(TRTCCloud trtcCloud) {
        if (instance == null) {
            instance = new AudioEffectManager(trtcCloud);
        }
        return instance;
    }

    public AudioEffectManager(TRTCCloud trtcCloud) {
        this.trtcCloud = trtcCloud;
        // Downloaded tracks are stored here as <musicId>.mp3, and onDownloadMusic checks this
        // folder before downloading.
        cacheDir = MyApplication.getInstance().getCacheDir().getAbsolutePath() + "/funny_music_cache/";
        musicControl = MusicCacheManager.getInstance().getMusicControl();
        // With a null TRTCCloud, audioEffectManager stays null and no playback observer is
        // registered.
        if (trtcCloud == null)
            return;
        audioEffectManager = trtcCloud.getAudioEffectManager();
        // The observer is registered for music id 0 only, so onStart and onComplete report
        // background music and not effects started on slot 1.
        audioEffectManager.setMusicObserver(0, this);
    }

    /**
     * Posts its work to the main thread because it is also called from the download's saveFile
     * callback. It records localPath on the music, marks it loaded, notifies the caller, then
     * plays or queues the track and saves the playlist.
     */
    public final void prepareMusic(final Music music, final String localPath, final DataCallback<Music> callback) {
        HandlerUtils.mainThreadPost(new Runnable() {
            @Override
            public void run() {
                music.setPath(localPath);
                music.setLoadState(Music.LoadState.LOADED);
                // The callback may be null, as when onSelectMusicFromLocal calls this.
                if (callback != null) {
                    callback.onResult(music);
                }
                // With an empty playlist the track is played directly. Otherwise it is appended to
                // the existing queue.
                if (ListUtil.isEmpty(RCMusicControlEngine.getInstance().getMusicList())) {
                    RCMusicControlEngine.getInstance().playMusic(music);
                } else {
                    RCMusicControlEngine
                            .getInstance()
                            .addMusic(music);
                }
                saveMusicListToCache();
            }
        });
    }

    /**
     * Maps one server entry to a Music object. The numeric id becomes a string by concatenation,
     * for example 42 becomes "42". Long.parseLong throws NumberFormatException if the file size is
     * null or not numeric, so "4194304" works and "" fails. Cover URL and author are set only when
     * non-empty, so Music keeps its defaults otherwise.
     */
    public final Music toMusic(MusicListBean.DataDTO.ListDTO musicData) {
        Music music = new Music();
        music.setFileUrl(musicData.getMusicLink());
        music.setMusicName(musicData.getTitle());
        music.setMusicId(musicData.getId() + "");
        music.setAlbumName(musicData.getAlbumnName());
        music.setSize(Long.parseLong(musicData.getFilesize()));
        if (!TextUtils.isEmpty(musicData.getCoverUrl()))
            music.setCoverUrl(musicData.getCoverUrl());
        if (!TextUtils.isEmpty(musicData.getAuthor()))
            music.setAuthor(musicData.getAuthor());
        return music;
    }

    public final void saveMusicListToCache() {
        VMLog.e(TAG, "saveMusicListToCache");
        MusicCacheManager.getInstance().saveMusicList(RCMusicControlEngine.getInstance().getMusicList());
    }

    public final void saveMusicControlToCache() {
        VMLog.e(TAG, "saveMusicControlToCache");
        MusicCacheManager.getInstance().saveMusicControl(musicControl);
    }

    @Override
    public void onLoadMusicControl(DataCallback<MusicControl> callback) {
        // Answers synchronously with the in-memory settings, so the callback must not be null.
        callback.onResult(musicControl);
    }

    @Override
    public void onSearchMusic(String keyword, DataCallback<List<Music>> callback) {
        VMLog.d(TAG, "onSearchMusic");
        Map<String, Object> params = new HashMap<>();
        params.put("title", keyword);
        // Only the title is sent as a search parameter. A request error is shown as a message on
        // the current activity.
        httpApiClient.request("https://api.musicroom.example/api/LkRoom/getMusicList", params, new NetworkClient.RequestCallback() {
            @Override
            public void onError(Throwable e) {
                UiUtils.showMessage(ActivityStack.getInstance().currentActivity(), e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                MusicListBean musicListBean = new Gson().fromJson(response, MusicListBean.class);
                // The callback runs only for code 200 with a non-empty list. Any other response,
                // including an empty search result, leaves it uncalled.
                if (musicListBean.getCode() == 200 && musicListBean.getData() != null && ListUtil.isNotEmpty(musicListBean.getData().getList())) {
                    List<Music> list = new ArrayList<>();
                    for (MusicListBean.DataDTO.ListDTO musicData : musicListBean.getData().getList()) {
                        Music music = toMusic(musicData);
                        list.add(music);
                    }
                    callback.onResult(list);
                }
            }
        });
    }

    @Override
    public void onDownloadMusic(Music music, DataCallback<Music> callback) {
        VMLog.d(TAG, "onDownloadMusic");
        // The music id is the cache key, so a track with id 42 is stored at cacheDir/42.mp3 and a
        // later request for it skips the network.
        String fileName = music.getMusicId() + ".mp3";
        File destFile = new File(cacheDir, fileName);
        if (destFile.exists()) {
            prepareMusic(music, destFile.getAbsolutePath(), callback);
            return;
        }
        // saveFile is overridden so that the file is handed to prepareMusic as soon as it is
        // written. prepareMusic moves the work to the main thread from whichever thread this runs
        // on.
        OkApi.download(music.getFileUrl(), null, new FileIOCallBack(cacheDir, fileName) {
            @Override
            public File onParse(Response response) throws IOException {
                return super.onParse(response);
            }

            @Override
            public File saveFile(Response response) throws IOException {
                File file = super.saveFile(response);
                VMLog.d(TAG, "download success ......" + Thread.currentThread());
                prepareMusic(music, file.getAbsolutePath(), callback);
                return file;
            }
        });
    }

    @Override
    public void onPauseMixingWithMusic(Music music) {
        VMLog.d(TAG, "onPauseMixingWithMusic");
        audioEffectManager.pausePlayMusic(0);
    }

    @Override
    public void onStartMixingWithMusic(Music music) {
        VMLog.d(TAG, "onStartMixingWithMusic:" + (music == null ? null : music.getMusicId()));
        VMLog.d(TAG, "onStartMixingWithMusic:" + GsonUtil.obj2Json(music));
        // A track with no local path is reported as deleted and removed from the engine instead of
        // being started.
        if (music == null || TextUtils.isEmpty(music.getPath())) {
            UiUtils.showMessage(ActivityStack.getInstance().currentActivity(), MyApplication.getInstance().getResources().getString(R.string.music_deleted));
            RCMusicControlEngine.getInstance().deleteMusic(music);
            return;
        }
        // Slot 0 carries background music. publish sends it to remote users as well as local
        // playout, and isShortFile is false so the track is not treated as a short clip.
        TXAudioEffectManager.AudioMusicParam audioMusicParam = new TXAudioEffectManager.AudioMusicParam(0, music.getPath());
        audioMusicParam.publish = true;
        audioMusicParam.isShortFile = false;
        boolean b = audioEffectManager.startPlayMusic(audioMusicParam);
        VMLog.d(TAG, "onStartMixingWithMusic:" + b);
    }

    @Override
    public void onPlayProgress(int id, long curPtsMS, long durationMS) {
    }

    @Override
    public void onStart(int id, int errorCode) {
        System.out.println("音乐开始播放");
    }

    /**
     * Fires only for slot 0 because of the constructor's registration. The advance to the next
     * track is posted to the main thread, like the other engine calls in this class.
     */
    @Override
    public void onComplete(int id, int errorCode) {
        System.out.println("音乐播放完成");
        HandlerUtils.mainThreadPost(new Runnable() {
            @Override
            public void run() {
                RCMusicControlEngine.getInstance().playNextMusic();
            }
        });
    }

    @Override
    public void onResumeMixingWithMusic(Music music) {
        VMLog.d(TAG, "onResumeMixingWithMusic");
        audioEffectManager.resumePlayMusic(0);
    }

    @Override
    public void onStopMixingWithMusic() {
        VMLog.d(TAG, "onStopMixingWithMusic");
        audioEffectManager.stopPlayMusic(0);
    }

    @Override
    public void onLocalVolumeChanged(int progress) {
        VMLog.d(TAG, "onLocalVolumeChanged");
        // Playout volume changes only what the local user hears. Publish volume, in
        // onRemoteVolumeChanged, changes what remote users hear. Both values are saved in
        // musicControl.
        audioEffectManager.setMusicPlayoutVolume(0, progress);
        musicControl.setLocalVolume(progress);
        saveMusicControlToCache();
    }

    @Override
    public void onRemoteVolumeChanged(int progress) {
        VMLog.d(TAG, "onRemoteVolumeChanged");
        audioEffectManager.setMusicPublishVolume(0, progress);
        musicControl.setRemoteVolume(progress);
        saveMusicControlToCache();
    }

    @Override
    public void onMicVolumeChanged(int progress) {

    }

    @Override
    public boolean isEarsBackEnable() {
        // Reads the stored value from MusicCacheManager, not from musicControl or the
        // earsBackEnabled field.
        return MusicCacheManager.getInstance().isEarsBackEnable();
    }

    @Override
    public void onEarsBackEnableChanged(boolean enable) {
        VMLog.d(TAG, "onEarsBackEnableChanged:" + enable);
        // Turns on or off ear monitoring, which lets the local user hear their own microphone, and
        // then saves the choice.
        audioEffectManager.enableVoiceEarMonitor(enable);
        musicControl.setEarsBackEnable(enable);
        saveMusicControlToCache();
    }

    @Override
    public void onTopMusic(Music curMusic, Music topMusic) {
        VMLog.d(TAG, "onTopMusic");
        saveMusicListToCache();
    }

    @Override
    public void onDeleteMusic(Music music) {
        VMLog.d(TAG, "onDeleteMusic");
        saveMusicListToCache();
    }

    @Override
    public void onLoadMusicDetail(Music music, DataCallback<Music> callback) {
        VMLog.d(TAG, "onLoadMusicDetail");
        callback.onResult(music);
    }

    @Override
    public void onLoadMusicList(DataCallback<List<Music>> callback) {
        // Uses the engine's current playlist and falls back to the cached list only when that
        // playlist is empty.
        List<Music> list = RCMusicControlEngine.getInstance().getMusicList();
        if (ListUtil.isNotEmpty(list)) {
            callback.onResult(list);
        } else {
            callback.onResult(MusicCacheManager.getInstance().getMusicList());
        }
    }

    @Override
    public void onLoadMoreMusicList(DataCallback<List<Music>> callback) {

    }

    @Override
    public void onLoadMusicCategory(DataCallback<List<MusicCategory>> callback) {
        // Only one fixed category with id "1" is offered, so onLoadMusicListByCategory does not
        // need the categoryId it receives.
        VMLog.e(TAG, "onLoadMusicCategory");
        List<MusicCategory> list = new ArrayList<>();
        MusicCategory musicCategory = new MusicCategory();
        musicCategory.setCategoryName(MyApplication.getInstance().getString(R.string.music_list));
        musicCategory.setCategoryId("1");
        list.add(musicCategory);
        callback.onResult(list);
    }

    @Override
    public void onSelectMusicFromLocal(Music music) {
        VMLog.d(TAG, "onSelectMusicFromLocal");
        // Local files already have a path, so they skip the download and go straight to
        // prepareMusic with no callback.
        if (music == null) {
            return;
        }
        prepareMusic(music, music.getPath(), null);
    }

    @Override
    public void onLoadMusicListByCategory(String categoryId, DataCallback<List<Music>> callback) {
        // Only IllegalStateException is caught here. Other exceptions reach the caller.
        try {
            VMLog.d(TAG, "onLoadMusicListByCategory");

            Map<String, Object> params = new HashMap<>();
            // Uses the same endpoint as search but with empty parameters, so the whole list is
            // requested and the categoryId is not sent.
            httpApiClient.request("https://api.musicroom.example/api/LkRoom/getMusicList", params, new NetworkClient.RequestCallback() {
                @Override
                public void onError(Throwable e) {
                    UiUtils.showMessage(ActivityStack.getInstance().currentActivity(), e.getMessage());
                }

                @Override
                public void onSuccess(String response) {
                    MusicListBean musicListBean = new Gson().fromJson(response, MusicListBean.class);
                    if (musicListBean.getCode() == 200
                            && musicListBean.getData() != null
                            && ListUtil.isNotEmpty(musicListBean.getData().getList())) {
                        List<Music> list = new ArrayList<>();
                        for (MusicListBean.DataDTO.ListDTO musicData : musicListBean.getData().getList()) {
                            Music music = toMusic(musicData);
                            list.add(music);
                        }
                        callback.onResult(list);
                    }
                }
            });
        } catch (IllegalStateException e) {
            System.out.println("音乐列表:IllegalStateException");
        }
    }

    @Override
    public void onLoadMoreMusicListByCategory(String categoryId, DataCallback<List<Music>> callback) {

    }

    @Override
    public void onLoadEffectList(DataCallback<List<Effect>> callback) {
        // Effects come from MusicEffectManager and are played on slot 1 by onPlayEffect.
        callback.onResult(MusicEffectManager.getInstance().getEffectList());
    }

    @Override
    public void onPlayEffect(Effect effect) {
        VMLog.d(TAG, "onPlayEffect" + effect.getFilePath());
        // Slot 1 holds effects. Stopping it first lets a new effect replace one that is still
        // playing, while background music on slot 0 keeps playing.
        audioEffectManager.stopPlayMusic(1);
        TXAudioEffectManager.AudioMusicParam audioMusicParam = new TXAudioEffectManager.AudioMusicParam(1, effect.getFilePath());
        audioMusicParam.publish = true;
        audioEffectManager.startPlayMusic(audioMusicParam);
    }

    /**
     * Clears the singleton and unregisters the slot 0 observer. After this, audioEffectManager is
     * null, so a new manager should be obtained through getInstance.
     */
    public void release() {
        if (instance != null) {
            instance = null;
        }
        if (audioEffectManager != null) {
            audioEffectManager.setMusicObserver(0, null);
            audioEffectManager = null;
        }
    }


}
