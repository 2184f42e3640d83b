/* Stand-in for YYEVA (com.yy.yyeva): util.ScaleType, how the video fits the view. */
package com.yy.yyeva.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
