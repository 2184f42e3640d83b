/*
 * Callback that receives a loaded value of type T and its absolute path.
 */
package com.dortarex.media.utils;

public interface PathCallback<T> {
    void onLoaded(T path, String absolutePath);
}
