package com.dortarex.media.core.bean;

import org.litepal.crud.LitePalSupport;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The stored system notices and how many are unread.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NoticeListBean extends LitePalSupport {

    private List<NoticeChatBean> notices;
    private int redCount;
}
