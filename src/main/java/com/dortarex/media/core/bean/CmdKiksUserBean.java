package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * IM command 20 (invite to the mic) and the reply of the kick punishment: uid and the seat.
 */
@Data
public class CmdKiksUserBean {

    private Integer uid;
    private NewJoinRoomBean.AnchorsDTO data;
}
