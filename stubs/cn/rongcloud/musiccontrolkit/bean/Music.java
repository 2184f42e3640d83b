/* Stand-in for RongCloud music kit (cn.rongcloud.musiccontrolkit.bean.Music): a track of the room's
 * music list; two tracks are the same when their musicId is. */
package cn.rongcloud.musiccontrolkit.bean;

import java.io.Serializable;
import java.util.Objects;

public class Music implements Serializable {

    /** Whether the track's file is available locally. */
    public enum LoadState {
        NOT_LOAD, LOADED
    }

    private String musicId;
    private String musicName;
    private String author;
    private String albumName;
    private String coverUrl;
    private String fileUrl;
    private String path;
    private long size;
    private LoadState loadState = LoadState.NOT_LOAD;

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public LoadState getLoadState() {
        return loadState;
    }

    public void setLoadState(LoadState loadState) {
        this.loadState = loadState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Music)) {
            return false;
        }
        Music other = (Music) o;
        return musicId != null ? musicId.equals(other.musicId) : other.musicId == null && Objects.equals(path, other.path);
    }

    @Override
    public int hashCode() {
        return musicId != null ? musicId.hashCode() : Objects.hashCode(path);
    }
}
