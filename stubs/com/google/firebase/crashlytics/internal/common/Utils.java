// Stand-in for Crashlytics' utils: a finished task releases its waiter.
package com.google.firebase.crashlytics.internal.common;

import I0.h_2;
import java.util.concurrent.CountDownLatch;

public final class Utils {
    public static Object a(CountDownLatch latch, h_2 task) {
        latch.countDown();
        return null;
    }
}
