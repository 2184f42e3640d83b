/*
 * Stores a chat room id string and an integer room id; extending LitePalSupport lets LitePal save
 * instances, and Serializable lets them be passed as serialized objects.
 */
package com.dortarex.media.core.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class TextChatRoomBean extends LitePalSupport implements Serializable {

    private String chatroom_id;//聊天室ID
    /**
     * An Integer rather than an int, so an unset id stays null instead of zero.
     */
    private Integer room_id;//聊天室直播间id

    public String getChatroom_id() {
        return chatroom_id;
    }

    public Integer getRoom_id() {
        return room_id;
    }

    public void setChatroom_id(String chatroom_id) {
        this.chatroom_id = chatroom_id;
    }

    public void setRoom_id(Integer room_id) {
        this.room_id = room_id;
    }
}
