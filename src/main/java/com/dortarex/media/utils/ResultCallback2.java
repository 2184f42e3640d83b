/*
 * Reports a typed result on success, or a failure without detail.
 */
package com.dortarex.media.utils;

public interface ResultCallback2<Result> {
    void onSuccess(Result data);

    void onFail();
}
