/* Stand-in for RongCloud music kit (cn.rongcloud.musiccontrolkit.bean.MusicControl): the mixer
 * settings: local and remote music volume and in-ear monitoring. */
package cn.rongcloud.musiccontrolkit.bean;

public class MusicControl {

    private int localVolume;
    private int remoteVolume;
    private boolean earsBackEnable;

    public int getLocalVolume() {
        return localVolume;
    }

    public void setLocalVolume(int localVolume) {
        this.localVolume = localVolume;
    }

    public int getRemoteVolume() {
        return remoteVolume;
    }

    public void setRemoteVolume(int remoteVolume) {
        this.remoteVolume = remoteVolume;
    }

    public boolean isEarsBackEnable() {
        return earsBackEnable;
    }

    public void setEarsBackEnable(boolean earsBackEnable) {
        this.earsBackEnable = earsBackEnable;
    }
}
