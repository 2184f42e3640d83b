package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A family member or applicant; isAdmin 2 = owner, 1 = admin, 0 = member.
 */
@Data
public class FamilyUserBean {

    private Integer uid;
    private Integer familyid;
    private Integer isAdmin;
    private UserDTO user;

    /**
     * The user behind a family member row.
     */
    @Data
    public static class UserDTO {

        private Integer id;
        private String avatar;
        private String nickname;
        private Integer age;
        private Integer sex;
        private Integer level;
        private Integer anchorLevel;
        private Integer vip;
    }
}
