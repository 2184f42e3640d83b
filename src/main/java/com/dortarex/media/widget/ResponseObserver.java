package com.dortarex.media.widget;

import android.util.Log;

import com.dortarex.media.R;
import com.dortarex.media.app.MyApplication;
import com.dortarex.media.core.BaseResponse;

import java.io.IOException;

import app.view.BaseView;
import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Observer of one API call. A response with code 200 goes to onSuccess; any other code goes to
 * onCodeError and then down the failure path (auth codes 40001/41001 also reach the view's
 * onAuthFailed). Transport errors and exceptions thrown while handling a response go down the
 * failure path as well: onFailure, which by default hands on to onError, whose default shows the
 * message on the view. After a failure the view's onRequestError hook runs.
 */
public abstract class ResponseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    private static final String TAG = "ResponseObserver";

    /** Private, so that presenters' inner observers still see the presenter's own view field. */
    private final BaseView baseView;

    public ResponseObserver(BaseView view) {
        this.baseView = view;
    }

    public abstract void onSuccess(BaseResponse<T> response) throws Exception;

    @Override
    public void onNext(BaseResponse<T> response) {
        try {
            onResponse(response);
        } catch (Throwable e) {
            Log.e(TAG, "handling the response failed", e);
            fail(e, false);
        }
    }

    /**
     * Dispatches the response by its code.
     */
    public void onResponse(BaseResponse<T> response) throws Exception {
        if (response.getCode() == 200) {
            onSuccess(response);
        } else {
            onCodeError(response.getCode(), response);
        }
    }

    /**
     * The server answered with a code other than 200.
     */
    public void onCodeError(int code, BaseResponse<T> response) {
        if ((code == 40001 || code == 41001) && baseView != null) {
            baseView.onAuthFailed(code);
        }
        fail(new ApiException(code, response.getMsg()), false);
    }

    /**
     * A request failed. isNetError is true when the network or the HTTP transport failed.
     */
    public void onFailure(Throwable e, boolean isNetError) throws Exception {
        onError(e, isNetError);
    }

    /**
     * Default failure handling: tells the view and shows the message.
     */
    public void onError(Throwable e, boolean isNetError) throws Exception {
        if (baseView == null) {
            return;
        }
        if (isNetError) {
            baseView.onNetworkError();
            baseView.showErrorMsg(MyApplication.getAppContext().getString(R.string.no_network));
        } else {
            baseView.showErrorMsg(e.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "request failed", e);
        fail(e, e instanceof IOException || e instanceof HttpException);
    }

    @Override
    public void onComplete() {
        if (baseView != null) {
            baseView.onLoadComplete();
        }
    }

    private void fail(Throwable e, boolean isNetError) {
        try {
            onFailure(e, isNetError);
        } catch (Throwable t) {
            Log.e(TAG, "failure handler threw", t);
        }
        if (baseView != null) {
            baseView.onRequestError();
        }
    }

    /**
     * A response whose code is not 200; the message is the server's msg.
     */
    public static class ApiException extends Exception {

        private final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
