/* Stand-in for RongCloud music kit (cn.rongcloud.musiccontrolkit.bean.MusicCategory): a named
 * category of the music list. */
package cn.rongcloud.musiccontrolkit.bean;

public class MusicCategory {

    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
