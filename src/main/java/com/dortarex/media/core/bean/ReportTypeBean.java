package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A report reason.
 */
@Data
public class ReportTypeBean {

    private String name;
}
