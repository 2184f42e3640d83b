package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * IM notice that a user went up to the mic.
 */
@Data
public class CmdUpperWheatBean {
}
