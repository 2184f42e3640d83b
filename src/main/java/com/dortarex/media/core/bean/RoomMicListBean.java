/*
 * Pairs a list of NewJoinRoomBean.AnchorsDTO entries with a total that Gson reads as a String.
 */
package com.dortarex.media.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class RoomMicListBean {

    @SerializedName("list")
    private List<NewJoinRoomBean.AnchorsDTO> list;
    @SerializedName("total")
    private String total;
}
