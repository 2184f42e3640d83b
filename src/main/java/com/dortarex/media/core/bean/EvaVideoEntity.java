package com.dortarex.media.core.bean;

import java.io.File;

import lombok.Data;

/**
 * A downloaded gift or entry animation: mCacheDir is the local file.
 */
@Data
public class EvaVideoEntity {

    private File mCacheDir;
}
