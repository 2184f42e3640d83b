package com.dortarex.media.core.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * The user's own room; roomId is empty when the user has none.
 */
@Data
public class MyRoomIdBean implements Serializable {

    private String roomId;
    private String chatroomId;
    private String name;
    private String notice;
    private String avatar;
}
