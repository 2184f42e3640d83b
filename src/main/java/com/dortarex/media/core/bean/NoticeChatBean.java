package com.dortarex.media.core.bean;

import org.litepal.crud.LitePalSupport;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A system notice received from the global IM group, kept in LitePal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NoticeChatBean extends LitePalSupport {

    private String content;

    /**
     * Epoch seconds.
     */
    private Integer create_time;
}
