package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * IM command 45: the room switched to another seat layout with micNum seats.
 */
@Data
public class CmdWitchMicBitsBean {

    private ChangeMicModeBean changeMicMode;
    private Integer micNum;
}
