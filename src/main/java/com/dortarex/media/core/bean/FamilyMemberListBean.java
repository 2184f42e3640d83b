package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * A page of family members with the member count.
 */
@Data
public class FamilyMemberListBean {

    private List<FamilyUserBean> list;
    private FamilyHomeBean.MemberCnt cnt;
}
