/*
 * Holds an open URL, a game list string and an int half-screen flag; LitePalSupport gives it
 * LitePal persistence, and Serializable lets it be passed whole.
 */
package com.dortarex.media.core.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class ThirdGameBean extends LitePalSupport implements Serializable {


    private String open_url;
    private String game_list;
    private int is_half_screen;

    public String getGameList() {
        return game_list;
    }

    public int getIsHalfScreen() {
        return is_half_screen;
    }

    public String getOpenUrl() {
        return open_url;
    }

    /**
     * The accessors use camel case while the fields keep underscores; LitePal reads the fields, so
     * its columns follow the field names.
     */
    public void setGameList(String game_List) {
        this.game_list = game_List;
    }

    public void setIs_half_screen(int is_half_screen) {
        this.is_half_screen = is_half_screen;
    }

    public void setOpenUrl(String openUrl) {
        this.open_url = openUrl;
    }
}
