package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Reply of locking or unlocking one seat.
 */
@Data
public class LockMicBean {
}
