/* Stand-in for RongCloud music kit (cn.rongcloud.musiccontrolkit.bean.Effect): a sound effect and
 * the file that plays it. */
package cn.rongcloud.musiccontrolkit.bean;

public class Effect {

    private String effectName;
    private String filePath;

    public String getEffectName() {
        return effectName;
    }

    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
