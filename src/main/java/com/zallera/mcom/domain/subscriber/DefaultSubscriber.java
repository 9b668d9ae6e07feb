package com.zallera.mcom.domain.subscriber;

import com.zallera.mcom.helper.HLLog;

import rx.Subscriber;

/**
 * Base for the app's subscribers. Subclasses override only the callbacks they care about; an error
 * nobody handles is logged instead of being thrown as OnErrorNotImplementedException.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
        // Nothing is left to do once the stream ends.
    }

    @Override
    public void onError(Throwable e) {
        HLLog.e(String.valueOf(e.getMessage()), getClass().getSimpleName());
    }

    @Override
    public void onNext(T t) {
        // Items are ignored unless a subclass handles them.
    }
}
