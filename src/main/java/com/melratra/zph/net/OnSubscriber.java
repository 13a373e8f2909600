/*
 * Callbacks that a MySubscriber forwards to, each carrying its request's RequestTag.
 */
package com.melratra.zph.net;

import com.melratra.zph.constants.RequestTag;

public interface OnSubscriber<T> {

    void onCompleted(RequestTag tag);

    void onError(Throwable e, RequestTag tag);

    void onNext(T t, RequestTag tag);
}
