package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Reply of refreshToken: the new session token, the user id and the IM user signature.
 */
@Data
public class RefreshTokenBean {

    private String token;
    private Integer user_id;
    private String user_sig;
}
