/* Stand-in for RongCloud music kit (cn.rongcloud.musiccontrolkit.iinterface.RCMusicKitListener):
 * the app side of the music kit: it supplies lists and files and does the actual mixing. */
package cn.rongcloud.musiccontrolkit.iinterface;

import java.util.List;

import cn.rongcloud.corekit.api.DataCallback;
import cn.rongcloud.musiccontrolkit.bean.Effect;
import cn.rongcloud.musiccontrolkit.bean.Music;
import cn.rongcloud.musiccontrolkit.bean.MusicCategory;
import cn.rongcloud.musiccontrolkit.bean.MusicControl;

public interface RCMusicKitListener {

    void onLoadMusicControl(DataCallback<MusicControl> callback);

    void onSearchMusic(String keyword, DataCallback<List<Music>> callback);

    void onDownloadMusic(Music music, DataCallback<Music> callback);

    void onStartMixingWithMusic(Music music);

    void onPauseMixingWithMusic(Music music);

    void onResumeMixingWithMusic(Music music);

    void onStopMixingWithMusic();

    void onLocalVolumeChanged(int progress);

    void onRemoteVolumeChanged(int progress);

    void onMicVolumeChanged(int progress);

    boolean isEarsBackEnable();

    void onEarsBackEnableChanged(boolean enable);

    void onTopMusic(Music curMusic, Music topMusic);

    void onDeleteMusic(Music music);

    void onLoadMusicDetail(Music music, DataCallback<Music> callback);

    void onLoadMusicList(DataCallback<List<Music>> callback);

    void onLoadMoreMusicList(DataCallback<List<Music>> callback);

    void onLoadMusicCategory(DataCallback<List<MusicCategory>> callback);

    void onSelectMusicFromLocal(Music music);

    void onLoadMusicListByCategory(String categoryId, DataCallback<List<Music>> callback);

    void onLoadMoreMusicListByCategory(String categoryId, DataCallback<List<Music>> callback);

    void onLoadEffectList(DataCallback<List<Effect>> callback);

    void onPlayEffect(Effect effect);
}
