package com.dortarex.media.widget;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Application interceptor added after the header interceptor in NetworkModule; it passes each
 * request on unchanged.
 */
public class AppInterceptorA implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
