/* Stand-in for Tencent TRTC (com.tencent.trtc.TRTCCloud): a plain in-process RTC room without media. */
package com.tencent.trtc;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The RTC room of the process. It keeps the room state (entered room, role, microphone and mute
 * flags, volumes, preview) and answers with the SDK's callbacks on the main looper: onEnterRoom
 * with the elapsed time, onExitRoom, onSwitchRole, onAudioRouteChanged when the audio device
 * changes, and, while volume evaluation is on and a room is entered, onUserVoiceVolume every
 * interval. No audio or video is captured or played and no other user is ever in the room, so the
 * only volume reported is the local user's 0.
 */
public class TRTCCloud {
    static final int ERR_TRTC_INVALID_SDK_APPID = -3317;
    static final int ERR_TRTC_INVALID_ROOM_ID = -3318;
    static final int ERR_TRTC_INVALID_USER_ID = -3319;
    static final int ERR_TRTC_INVALID_USER_SIG = -3320;
    static final int ERR_NOT_IN_ROOM = -1;

    private static TRTCCloud instance;

    private final Context appContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TRTCCloudListener> listeners = new CopyOnWriteArrayList<>();
    private TRTCCloudListener listener;
    private final Effects audioEffects = new Effects();
    private final Devices devices = new Devices();

    private boolean inRoom;
    private TRTCCloudDef.TRTCParams params;
    private int scene;
    private int role = TRTCCloudDef.TRTCRoleAnchor;
    private boolean localAudio;
    private boolean localAudioMuted;
    private boolean allRemoteAudioMuted;
    private final Map<String, Integer> remoteAudioVolume = new HashMap<>();
    private int systemVolumeType;
    private int audioRoute;
    private TRTCCloudDef.TRTCVideoEncParam videoEncParam;
    private TXCloudVideoView previewView;
    private TRTCCloudListener.TRTCVideoFrameListener videoFrameListener;
    private int volumeInterval;
    private final Runnable volumeTick = new Runnable() {
        @Override
        public void run() {
            ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumes = new ArrayList<>();
            TRTCCloudDef.TRTCVolumeInfo local = new TRTCCloudDef.TRTCVolumeInfo();
            local.userId = "";
            local.volume = 0;
            volumes.add(local);
            for (TRTCCloudListener l : listeners()) {
                l.onUserVoiceVolume(volumes, 0);
            }
            handler.postDelayed(this, volumeInterval);
        }
    };

    private TRTCCloud(Context appContext) {
        this.appContext = appContext;
    }

    /** The instance of the process. A new Application object means a new process and a new instance. */
    public static synchronized TRTCCloud sharedInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.appContext != app) {
            if (instance != null) {
                instance.release();
            }
            instance = new TRTCCloud(app);
        }
        return instance;
    }

    /** Leaves the room without callbacks and drops the instance; the next sharedInstance makes a new one. */
    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.release();
            instance = null;
        }
    }

    private void release() {
        inRoom = false;
        handler.removeCallbacks(volumeTick);
        audioEffects.stopAll();
        listeners.clear();
        listener = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void addListener(TRTCCloudListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(TRTCCloudListener listener) {
        listeners.remove(listener);
    }

    /**
     * Enters the room of params (roomId or strRoomId) as params.role; scene 1 (live) and 3 (voice
     * chat room) use the role. Missing app id, room, user or signature give onEnterRoom(error).
     * Entering while in a room leaves that room first.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final int error;
        if (params == null || params.sdkAppId <= 0) {
            error = ERR_TRTC_INVALID_SDK_APPID;
        } else if (params.roomId == 0 && TextUtils.isEmpty(params.strRoomId)) {
            error = ERR_TRTC_INVALID_ROOM_ID;
        } else if (TextUtils.isEmpty(params.userId)) {
            error = ERR_TRTC_INVALID_USER_ID;
        } else if (TextUtils.isEmpty(params.userSig)) {
            error = ERR_TRTC_INVALID_USER_SIG;
        } else {
            error = 0;
        }
        if (error != 0) {
            handler.post(() -> {
                for (TRTCCloudListener l : listeners()) {
                    l.onEnterRoom(error);
                }
            });
            return;
        }
        if (inRoom) {
            exitRoom();
        }
        this.params = params;
        this.scene = scene;
        this.role = (scene == TRTCCloudDef.TRTC_APP_SCENE_LIVE || scene == 3) ? params.role : TRTCCloudDef.TRTCRoleAnchor;
        inRoom = true;
        final long start = SystemClock.uptimeMillis();
        handler.post(() -> {
            long elapsed = Math.max(1, SystemClock.uptimeMillis() - start);
            for (TRTCCloudListener l : listeners()) {
                l.onEnterRoom(elapsed);
            }
        });
        checkAudioRoute();
        restartVolumeTick();
    }

    /** Leaves the room; onExitRoom(0) follows. Does nothing outside a room. */
    public void exitRoom() {
        if (!inRoom) {
            return;
        }
        inRoom = false;
        localAudio = false;
        previewView = null;
        handler.removeCallbacks(volumeTick);
        audioEffects.stopAll();
        handler.post(() -> {
            for (TRTCCloudListener l : listeners()) {
                l.onExitRoom(0);
            }
        });
    }

    /** Changes the role in the entered room; onSwitchRole(0, "") follows, or an error outside a room. */
    public void switchRole(int role) {
        if (!inRoom) {
            handler.post(() -> {
                for (TRTCCloudListener l : listeners()) {
                    l.onSwitchRole(ERR_NOT_IN_ROOM, "not in a room");
                }
            });
            return;
        }
        this.role = role;
        handler.post(() -> {
            for (TRTCCloudListener l : listeners()) {
                l.onSwitchRole(0, "");
            }
        });
    }

    /** Starts the microphone (nothing is captured here). */
    public void startLocalAudio(int quality) {
        localAudio = true;
        checkAudioRoute();
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    public void setRemoteAudioVolume(String userId, int volume) {
        remoteAudioVolume.put(userId, volume);
    }

    public void setSystemVolumeType(int type) {
        systemVolumeType = type;
    }

    /** Turns the periodic onUserVoiceVolume on (interval ms, at least 100) or off. */
    public void enableAudioVolumeEvaluation(boolean enable, TRTCCloudDef.TRTCAudioVolumeEvaluateParams params) {
        volumeInterval = enable && params != null && params.interval > 0 ? Math.max(100, params.interval) : 0;
        restartVolumeTick();
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        videoEncParam = param;
    }

    /** Opens the front (true) or back camera into view. */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        devices.frontCamera = frontCamera;
        previewView = view;
    }

    public void stopLocalPreview() {
        previewView = null;
    }

    /** Registers a frame processor; no camera frames exist here, so it is never called. 0 on success. */
    public int setLocalVideoProcessListener(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoFrameListener listener) {
        videoFrameListener = listener;
        return 0;
    }

    public TXDeviceManager getDeviceManager() {
        return devices;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffects;
    }

    private List<TRTCCloudListener> listeners() {
        List<TRTCCloudListener> all = new ArrayList<>();
        if (listener != null) {
            all.add(listener);
        }
        for (TRTCCloudListener l : listeners) {
            if (l != listener) {
                all.add(l);
            }
        }
        return all;
    }

    private void restartVolumeTick() {
        handler.removeCallbacks(volumeTick);
        if (inRoom && volumeInterval > 0) {
            handler.postDelayed(volumeTick, volumeInterval);
        }
    }

    /** Reads the device the audio goes to and reports a change through onAudioRouteChanged. */
    private void checkAudioRoute() {
        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        int route;
        if (audioManager.isWiredHeadsetOn()) {
            route = 2;
        } else if (audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn()) {
            route = 3;
        } else {
            route = 0;
        }
        if (route != audioRoute) {
            final int oldRoute = audioRoute;
            audioRoute = route;
            handler.post(() -> {
                for (TRTCCloudListener l : listeners()) {
                    l.onAudioRouteChanged(route, oldRoute);
                }
            });
        }
    }

    /** Camera state. */
    private static final class Devices implements TXDeviceManager {
        boolean frontCamera = true;
        boolean autoFocus;

        @Override
        public boolean isFrontCamera() {
            return frontCamera;
        }

        @Override
        public int switchCamera(boolean frontCamera) {
            this.frontCamera = frontCamera;
            return 0;
        }

        @Override
        public boolean isAutoFocusEnabled() {
            return true;
        }

        @Override
        public int enableCameraAutoFocus(boolean enable) {
            autoFocus = enable;
            return 0;
        }
    }

    /**
     * Music tracks by id. A track starts when its file exists (or it is a URL) and completes after
     * its duration, read from the file's metadata; paused time does not count. A track whose
     * duration can't be read plays until it is stopped. Stopping does not report completion.
     */
    private final class Effects implements TXAudioEffectManager {
        static final int ERR_MUSIC_OPEN_FAILED = -4001;

        private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
        private final Map<Integer, Track> tracks = new HashMap<>();
        private final Map<Integer, Integer> playoutVolumes = new HashMap<>();
        private final Map<Integer, Integer> publishVolumes = new HashMap<>();
        private boolean earMonitor;

        private final class Track implements Runnable {
            final int id;
            final long durationMs;
            final boolean publish;
            long playedMs;
            long resumedAt;
            boolean paused;

            Track(int id, long durationMs, boolean publish) {
                this.id = id;
                this.durationMs = durationMs;
                this.publish = publish;
            }

            void schedule() {
                resumedAt = SystemClock.uptimeMillis();
                if (durationMs > 0) {
                    handler.postDelayed(this, Math.max(0, durationMs - playedMs));
                }
            }

            /** Reached the end. */
            @Override
            public void run() {
                if (tracks.get(id) != this) {
                    return;
                }
                tracks.remove(id);
                TXMusicPlayObserver observer = observers.get(id);
                if (observer != null) {
                    observer.onPlayProgress(id, durationMs, durationMs);
                    observer.onComplete(id, 0);
                }
            }
        }

        @Override
        public void setMusicObserver(int id, TXMusicPlayObserver observer) {
            if (observer == null) {
                observers.remove(id);
            } else {
                observers.put(id, observer);
            }
        }

        @Override
        public boolean startPlayMusic(AudioMusicParam param) {
            if (param == null) {
                return false;
            }
            final int id = param.id;
            stopPlayMusic(id);
            String path = param.path;
            boolean url = path != null && (path.startsWith("http://") || path.startsWith("https://"));
            final int result;
            if (TextUtils.isEmpty(path) || (!url && !new File(path).isFile())) {
                result = ERR_MUSIC_OPEN_FAILED;
            } else {
                Track track = new Track(id, url ? 0 : durationOf(path), param.publish);
                tracks.put(id, track);
                track.schedule();
                result = 0;
            }
            handler.post(() -> {
                TXMusicPlayObserver observer = observers.get(id);
                if (observer != null) {
                    observer.onStart(id, result);
                }
            });
            return true;
        }

        @Override
        public void pausePlayMusic(int id) {
            Track track = tracks.get(id);
            if (track != null && !track.paused) {
                track.paused = true;
                track.playedMs += SystemClock.uptimeMillis() - track.resumedAt;
                handler.removeCallbacks(track);
            }
        }

        @Override
        public void resumePlayMusic(int id) {
            Track track = tracks.get(id);
            if (track != null && track.paused) {
                track.paused = false;
                track.schedule();
            }
        }

        @Override
        public void stopPlayMusic(int id) {
            Track track = tracks.remove(id);
            if (track != null) {
                handler.removeCallbacks(track);
            }
        }

        void stopAll() {
            for (Track track : tracks.values()) {
                handler.removeCallbacks(track);
            }
            tracks.clear();
        }

        @Override
        public void setMusicPlayoutVolume(int id, int volume) {
            playoutVolumes.put(id, volume);
        }

        @Override
        public void setMusicPublishVolume(int id, int volume) {
            publishVolumes.put(id, volume);
        }

        @Override
        public void enableVoiceEarMonitor(boolean enable) {
            earMonitor = enable;
        }

        /** Duration in ms from the file's metadata, or 0 when it can't be read. */
        private long durationOf(String path) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                return duration == null ? 0 : Long.parseLong(duration.trim());
            } catch (RuntimeException e) {
                return 0;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing left to free
                }
            }
        }
    }
}
