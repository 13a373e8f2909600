/*
 * Adapts a Reactive Streams Subscriber to the two-argument OnSubscriber callbacks, stamping every
 * signal with a RequestTag so one callback can tell several requests apart. It checks connectivity
 * before asking for data and cancels at once when offline, turns host-lookup and timeout failures
 * into readable messages, and sends other failures to the crash reporter.
 */
package com.melratra.zph.net;

import android.support.annotation.NonNull;

import com.tencent.bugly.crashreport.CrashReport;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.utils.SystemTools;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class MySubscriber<T> implements Subscriber<T> {

    private final OnSubscriber<T> subscribe;

    private final RequestTag tag;

    public MySubscriber(@NonNull OnSubscriber<T> subscribe) {
        this.subscribe = subscribe;
        // Subscribers built without a tag report under RequestTag.NULL.
        this.tag = RequestTag.NULL;
    }

    public MySubscriber(@NonNull OnSubscriber<T> subscribe, @NonNull RequestTag tag) {
        this.subscribe = subscribe;
        this.tag = tag;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // When offline, no request is made, so no items are demanded before the cancel.
        if(!SystemTools.checkNet(MyApp.context)){
            subscribe.onError(new RuntimeException("网络连接失败，请检查网络设置！"), tag);
            s.cancel();
        }else {
            // Long.MAX_VALUE asks for unbounded demand, so the source is never held back.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        subscribe.onNext(t, tag);
    }

    @Override
    public void onError(Throwable t) {
        if(t instanceof RuntimeException)
            onComplete();
        // Lookup and timeout failures are replaced by fixed user-facing messages, and the original
        // exception is not passed on.
        if (t instanceof UnknownHostException) {
            subscribe.onError(new RuntimeException("网络连接不可用！"), tag);
        } else if (t instanceof SocketTimeoutException) {
            subscribe.onError(new RuntimeException("网络请求超时，请重试!"), tag);
        } else {
            // Only failures outside the two network cases go to the crash reporter, then pass
            // through unchanged.
            CrashReport.postCatchedException(t);
            subscribe.onError(t, tag);
        }
    }

    @Override
    public void onComplete() {
        subscribe.onCompleted(tag);
    }
}
