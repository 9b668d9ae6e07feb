/*
 * Checks the retry rule of HLApiTask.retries on a stream that fails on every subscription. The
 * IOException reaches the subscriber as its only terminal event, with no values, after one retry.
 */
package com.zallera.mcom.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.observers.TestSubscriber;

/** A request that keeps failing is retried, then its error reaches the caller. */
@RunWith(RobolectricTestRunner.class)
public class HLApiTaskTest {

    @Test
    public void aRequestFailingEveryRetryEndsInItsError() {
        AtomicInteger attempts = new AtomicInteger();
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        // Every subscription, the first one and each retry, increments attempts.
        Observable.error(new IOException("down"))
                .doOnSubscribe(attempts::incrementAndGet)
                .retryWhen(new HLApiTask() { }.retries(1))
                .subscribe(subscriber);

        // The wait is capped at 10 seconds so a retry that never ends cannot hang the test.
        subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS);
        subscriber.assertNoValues();
        assertEquals(1, subscriber.getOnErrorEvents().size());
        assertTrue(subscriber.getOnErrorEvents().get(0) instanceof IOException);
        // Two attempts: the first subscription plus the one retry that retries(1) allows.
        assertEquals(2, attempts.get());
    }
}
