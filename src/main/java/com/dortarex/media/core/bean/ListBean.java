package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * A page of a list reply.
 */
@Data
public class ListBean<T> {

    private List<T> list;
}
