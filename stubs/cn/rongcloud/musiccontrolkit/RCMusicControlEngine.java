/* Stand-in for RongCloud music kit (cn.rongcloud.musiccontrolkit.RCMusicControlEngine): the room's
 * play list. Playing, skipping and deleting tracks are handed to the RCMusicKitListener, which
 * mixes the audio. */
package cn.rongcloud.musiccontrolkit;

import java.util.ArrayList;
import java.util.List;

import cn.rongcloud.musiccontrolkit.bean.Music;
import cn.rongcloud.musiccontrolkit.iinterface.RCMusicKitListener;

public class RCMusicControlEngine {

    private static final RCMusicControlEngine INSTANCE = new RCMusicControlEngine();

    private final List<Music> musicList = new ArrayList<>();
    private Music playing;
    private RCMusicKitListener listener;

    private RCMusicControlEngine() {
    }

    public static RCMusicControlEngine getInstance() {
        return INSTANCE;
    }

    /** The app side that mixes the music (set by the room screen). */
    public void setListener(RCMusicKitListener listener) {
        this.listener = listener;
    }

    /** The play list, in play order (a copy). */
    public List<Music> getMusicList() {
        return new ArrayList<>(musicList);
    }

    /** Adds the track to the end of the list unless it is there. */
    public void addMusic(Music music) {
        if (music != null && !musicList.contains(music)) {
            musicList.add(music);
        }
    }

    /** Adds the track if needed and starts mixing it. */
    public void playMusic(Music music) {
        if (music == null) {
            return;
        }
        addMusic(music);
        playing = music;
        if (listener != null) {
            listener.onStartMixingWithMusic(music);
        }
    }

    /** Plays the track after the current one (the first after the last). */
    public void playNextMusic() {
        if (musicList.isEmpty()) {
            playing = null;
            return;
        }
        int index = playing == null ? -1 : musicList.indexOf(playing);
        playMusic(musicList.get((index + 1) % musicList.size()));
    }

    /** Removes the track; a playing track is stopped first. */
    public void deleteMusic(Music music) {
        if (music == null) {
            return;
        }
        if (music.equals(playing)) {
            playing = null;
            if (listener != null) {
                listener.onStopMixingWithMusic();
            }
        }
        if (musicList.remove(music) && listener != null) {
            listener.onDeleteMusic(music);
        }
    }
}
