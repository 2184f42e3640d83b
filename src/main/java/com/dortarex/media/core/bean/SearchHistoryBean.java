package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A search kept in the local search history.
 */
@Data
public class SearchHistoryBean {

    private String search;
}
