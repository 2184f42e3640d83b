package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * IM commands 6 and 7: the seat numbers locked or unlocked together.
 */
@Data
public class CmdLockAllMicBean {

    private List<Integer> micNums;
}
