package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Reply of api/login: the session token (sent back as the Authorization header), the user id,
 * the IM user signature and whether the account was just created (1 = new user, who completes the
 * profile next).
 */
@Data
public class LoginDataBean {

    private String token;
    private Integer user_id;
    private String user_sig;
    private Integer is_new;
}
