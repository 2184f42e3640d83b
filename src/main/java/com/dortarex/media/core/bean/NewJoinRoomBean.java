package com.dortarex.media.core.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * Reply of joinRoom: the room, its seats (anchors), the audience count and the room games.
 */
@Data
public class NewJoinRoomBean {

    private RoomDTO room;
    private List<AnchorsDTO> anchors;
    private String userCount;

    /**
     * 2 = show the game list in the room tools.
     */
    private Integer gameShowType;
    private List<gameListDTO> gameList;
    private List<GameHallDTO> gameBaishun;

    /**
     * Configuration handed as JSON to the game page.
     */
    private JsonObject gameBaishunConfig;

    /**
     * The room: ids, name, cover, owner, seat count and its PK state.
     */
    @Data
    public static class RoomDTO {

        private Integer roomId;
        private String chatRoomId;
        private String roomName;
        private String cover;
        private String notice;
        private String tag;

        /**
         * Special (good) number shown instead of the owner id when set.
         */
        private String goodnum;
        private Integer masterUid;
        private Integer role;

        /**
         * 1 = the user follows the room.
         */
        private Integer isAttention;
        private Integer micNum;
        private Integer isWatchMovie;
        private StartPkBean.PkDTO pk;
        private TopDTO top;
    }

    /**
     * The top gifter of the room.
     */
    @Data
    public static class TopDTO {

        private String avatar;
        private String avatarFrame;
    }

    /**
     * A seat and the user on it (userId 0 = empty); also the seat shape of IM messages.
     */
    @Data
    public static class AnchorsDTO {

        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("mic_num")
        private Integer micNum;
        private String nickname;
        private String nicknameColor;
        private String avatar;

        /**
         * Image or animation URL; the last three characters give the file type.
         */
        @SerializedName("avatar_frame")
        private String avatarFrame;
        private Integer role;

        /**
         * Speaking-wave prop image; empty when none.
         */
        private String waveProp;

        /**
         * 1 = locked.
         */
        private Integer isLock;

        /**
         * 1 = muted.
         */
        private Integer isMute;
        private Integer isFans;
        private Integer isSpeak;
        @SerializedName("in_gift_count_on_mic")
        private Integer inGiftCountOnMic;
        private Integer pkGiftCountOnMic;

        /**
         * Emoji or dice shown on the seat.
         */
        private String gifId;
        private boolean dice;
        private boolean pk;

        /**
         * Drawable of the PK side, 0 = none.
         */
        private int pkBackground;
        private boolean select;
    }

    /**
     * A game of the room game list.
     */
    @Data
    public static class gameListDTO {

        private Integer id;
        private String icon;
    }

    /**
     * A game of the game hall, opened at url.
     */
    @Data
    public static class GameHallDTO {

        private Integer id;
        private String name;
        private String icon;
        private String url;
    }
}
