package com.dortarex.media.core.bean;

import org.litepal.crud.LitePalSupport;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * App configuration from api/init, kept in LitePal with its three child tables.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class InitBean extends LitePalSupport {

    /**
     * IM group id of the global chat group.
     */
    private String comm_chat_room;
    private SettingBean setting;
    private TextChatRoomBean text_chat_room;
    private ThirdGameBean third_game;
}
