/*
 * Gives components one place to obtain the Android context, clock, scheduler, event store and
 * session manager.
 */
package app.analytics;

import android.content.Context;

import scheduling.Scheduler;
import timing.Clock;

public interface AppEnvironment {

    Context getContext();
    Clock getClock();
    Scheduler getScheduler();
    EventStore getEventStore();
    SessionManager getSessionManager();
}
