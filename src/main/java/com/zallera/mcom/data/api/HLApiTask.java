package com.zallera.mcom.data.api;

import com.zallera.mcom.helper.HLLog;

import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * <p>The Base API Task class.</p>
 *
 */
public abstract class HLApiTask {

    /**
     * <p>The retry handler.</p>
     *
     * @param retryCount
     * @return Func1
     */
    protected Func1<Observable<? extends Throwable>, Observable<?>> retries(final int retryCount) {
        // zipWith range(1, retryCount + 1) allows retryCount retries; the failure after that is
        // re-emitted as an error so the source does not complete silently.
        return attempts -> attempts
                .map(new Func1<Throwable, Object>() {
                    @Override
                    public Object call(Throwable throwable) {
                        HLLog.d(throwable.getMessage());
                        return throwable;
                    }})
                .zipWith(Observable.range(1, retryCount + 1), (throwable, integer) -> integer > retryCount
                        ? Observable.<Long>error((Throwable) throwable)
                        : Observable.timer((long) Math.pow(2, integer), TimeUnit.SECONDS))
                .flatMap(retryCount1 -> retryCount1);
    }

    /**
     * <p>Maps the returned responses to model.</p>
     *
     * @param <T>
     *
     * @return Observable.Transformer<Response<T>,T>
     */
    protected <T> Observable.Transformer<Response<T>, T> mapResponseBody() {
        // body() is null for non-2xx responses, so downstream may receive null.
        return response -> response.map(Response::body);
    }

    /**
     * Func1 to force an update if HTTP 304 is found
     */
    protected Func1<Response, Boolean> forceUpdateOn304(final Boolean forceUpdate) {
        return response -> {
            // A 304 means the cached copy was revalidated, so the caller's flag decides. If
            // networkResponse is null, the response came purely from cache and true is returned.
            if (response.raw().networkResponse() != null && response.raw().networkResponse().code() == 304) {
                return forceUpdate;
            }
            return true;
        };
    }
}
