/*
 * Provides RxJava helpers. It wraps a value as a one-item Observable and unwraps BaseResponse
 * envelopes into their result or an OtherException error. It also supplies transformers that
 * subscribe on the io scheduler and observe on the Android main thread. responseTransformer and
 * observableSchedulers return functions suited to compose.
 */
package com.dortarex.media.utils;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.http.exception.OtherException;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Returns a raw Observable, so the element type is unchecked at the call site.
     */
    public static Observable wrap(Object rawObservable) {
        return createObservable(rawObservable);
    }

    public static <T> Observable<T> createObservable(T result) {
        // Nothing is emitted until subscription; each subscriber then gets the value once,
        // followed by completion.
        return Observable.create(emitter -> emitValue(result,emitter));
    }


    public static <T> ObservableTransformer<BaseResponse<T>, T> responseTransformer() {

        return observable -> flatMapResponse(observable);
    }

    /**
     * 发射单个值后结束，出错时转为 onError
     */
    public static <T> void emitValue(T result, ObservableEmitter<T> emitter) throws Exception {
        try {
            emitter.onNext(result);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * 处理Http返回结果
     */
    public static  <T> ObservableSource flatMapResponse(Observable<BaseResponse<T>> observable) {
       return observable.flatMap((t)->{
            int success = 200 ;
           // Success needs code 200 and a non-null result. Otherwise, or when
           // ToastUtils.isAvailable() returns false, the stream fails with an OtherException built
           // from the message and the code passed twice.
           if (t.getCode() == success && t.getResult() != null) {
               //返回正常数据  并且处理了返回的结果
               if(ToastUtils.isAvailable()){
                   return wrap(t.getResult());
               }else{
                   return Observable.error(new OtherException(t.getMsg(),t.getCode(),t.getCode()));
               }
           }else{
               return Observable.error(new OtherException(t.getMsg(),t.getCode(),t.getCode()));
           }
        });
    }

    /**
     * Flowable 的Schedulers
     */
    public static Publisher applySchedulersFlowable(Flowable upstream) {
        // subscribeOn sets where upstream work runs and observeOn where downstream callbacks run.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 默认的Schedulers
     */
    public static ObservableSource applySchedulers(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 默认的流处理方式
     */
    public static <T> FlowableTransformer<T, T> flowableSchedulers() {
        return upstream -> RxUtils.applySchedulersFlowable(upstream);
    }

    public static <T> ObservableTransformer<T, T> observableSchedulers(){
        return upstream -> RxUtils.applySchedulers(upstream);
    }
}
