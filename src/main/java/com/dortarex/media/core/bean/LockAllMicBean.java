package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * Reply of locking all seats: the seat numbers that are now locked.
 */
@Data
public class LockAllMicBean {

    private List<Integer> micNo;
}
