package com.dortarex.media.core.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The envelope of every custom IM message: type, and data, the JSON of the message body.
 */
@Data
@AllArgsConstructor
public class IMUnifiedDataBean {

    private int type;
    private String data;
}
