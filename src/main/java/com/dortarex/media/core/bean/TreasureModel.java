/*
 * Holds three red_-prefixed string values plus a selection flag, with no persistence or
 * serialization support, unlike the LitePal beans beside it.
 */
package com.dortarex.media.core.bean;

public class TreasureModel {
    /**
     * This and the next two values are kept as strings, so any arithmetic on them needs the caller
     * to parse them first.
     */
    private String red_maxnum;
    private String red_timenum;
    private String red_diamonds;
    /**
     * Separate from the three strings, and false on a new instance until setSelected changes it.
     */
    private boolean isSelected;

    public String getRed_maxnum() {
        return red_maxnum;
    }

    public String getRed_timenum() {
        return red_timenum;
    }

    public String getRed_diamonds() {
        return red_diamonds;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setRed_maxnum(String red_maxnum) {
        this.red_maxnum = red_maxnum;
    }

    public void setRed_timenum(String red_timenum) {
        this.red_timenum = red_timenum;
    }

    public void setRed_diamonds(String red_diamonds) {
        this.red_diamonds = red_diamonds;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
