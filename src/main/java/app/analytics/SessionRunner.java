/*
 * Turns each activity resume into a DelayedTask for the container's worker thread. The time is
 * taken on the main thread at the moment of the resume, not when the task runs. All other
 * lifecycle callbacks are deliberately empty.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Hears activity resumes and hands each one, with its time, to the container's tracker on the
 * worker thread.
 */
public final class SessionRunner extends ComponentBase implements Owner, Application.ActivityLifecycleCallbacks {
    /**
     * Only the most recently posted task is kept; earlier ones are still queued, just no longer
     * referenced.
     */
    public DelayedTask pending;

    public SessionRunner(AppContainer c) {
        super(c);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The timestamp comes from the wall clock rather than the container's Clock.
        pending = new DelayedTask(this, System.currentTimeMillis(), 1);
        getScheduler().post(pending);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
