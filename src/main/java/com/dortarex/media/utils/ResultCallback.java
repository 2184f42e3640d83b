/*
 * Reports one result as an int code, a message and a string list.
 */
package com.dortarex.media.utils;

import java.util.List;

public interface ResultCallback {
    void onResult(int ret, String msg, List<String> list);
}
