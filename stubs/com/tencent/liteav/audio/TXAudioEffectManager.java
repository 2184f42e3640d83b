/* Stand-in for Tencent LiteAV's audio effects (com.tencent.liteav.audio): music tracks of the RTC stand-in. */
package com.tencent.liteav.audio;

/**
 * Background music and sound effects of a TRTCCloud (TRTCCloud.getAudioEffectManager()). Each
 * track has an id; the observer of an id hears when its track starts and completes.
 */
public interface TXAudioEffectManager {
    void setMusicObserver(int id, TXMusicPlayObserver observer);

    /** Starts the track; the outcome arrives in the observer's onStart. */
    boolean startPlayMusic(AudioMusicParam param);

    void pausePlayMusic(int id);

    void resumePlayMusic(int id);

    void stopPlayMusic(int id);

    void setMusicPlayoutVolume(int id, int volume);

    void setMusicPublishVolume(int id, int volume);

    void enableVoiceEarMonitor(boolean enable);

    /** A track to play: publish mixes it into the sent stream. */
    class AudioMusicParam {
        public int id;
        public String path;
        public boolean publish;
        public boolean isShortFile;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    /** Track events, called on the main looper; errCode 0 is success. */
    interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }
}
