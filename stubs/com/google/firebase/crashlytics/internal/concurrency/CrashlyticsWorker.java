// Stand-in for Crashlytics' worker: runs the next job after a task.
package com.google.firebase.crashlytics.internal.concurrency;

import I0.g_2;
import I0.h_2;

public final class CrashlyticsWorker {
    public static Object d(Runnable job, h_2 task) {
        job.run();
        return null;
    }

    public static Object e(g_2 next, h_2 task) {
        return next.then(task.result);
    }
}
