/*
 * Exercises the analytics core on Robolectric. A shared AppContainer supplies settings, an event
 * store, a session manager and a worker scheduler, and TaskDispatcher instances wrap either the
 * container's service or other targets together with a kind number. Session work must run on the
 * scheduler's worker thread, so tests submit it through onWorker and then read the recorded events
 * and settings. Other tests cover client-side error events, routing of log levels to tag channels,
 * component accessor checks, a bounded event queue, delayed tasks, and the mapping of
 * one-character strings to GRANTED, DENIED or UNINITIALIZED.
 */
package app.analytics;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.measurement.internal.zzjh;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import app.watchface.TaskDispatcher;
import events.AnalyticsEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsCoreTest {
    /**
     * T is a fixed base time in milliseconds and MIN is one minute in milliseconds, so T + 61 *
     * MIN is 61 minutes after T.
     */
    static final long T = 1_700_000_000_000L, MIN = 60_000;
    AppContainer c;
    AppSettings s;
    TaskDispatcher d;

    @Before
    public void setUp() {
        c = AppContainer.getInstance(RuntimeEnvironment.getApplication(), null, null);
        s = c.appSettings;
        // The second argument selects the dispatcher's behaviour; the session tests use 8 over the
        // container's service.
        d = new TaskDispatcher(c.service, 8);
    }

    /**
     * Posts r to the scheduler and blocks on the returned future, so any events the work produces
     * are recorded before the caller asserts; posting an empty runnable therefore waits for work
     * already queued ahead of it.
     */
    void onWorker(Runnable r) throws Exception {
        try {
            c.scheduler.post(r).get();
        } catch (ExecutionException e) {
            // Unwraps the worker's failure so assertions see the original exception rather than
            // ExecutionException; the cast assumes the cause is an Exception, not an Error.
            throw (Exception) e.getCause();
        }
    }

    /**
     * Event names in the order the store recorded them.
     */
    List<String> names() {
        return c.eventStore.events.stream().map(e -> e.name).collect(Collectors.toList());
    }

    @Test
    public void openingAnActivityAfterEnablingCollectionStartsASession() throws Exception {
        // Enabling collection through the public API and opening an activity is enough to queue a
        // session start; no session code is called directly.
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).setAnalyticsCollectionEnabled(true);
        Robolectric.buildActivity(Activity.class).setup();
        // Empty task: waits until the worker has processed the session start queued by the
        // activity.
        onWorker(() -> { });
        AnalyticsEvent e = c.eventStore.events.get(0);
        assertEquals("_s", e.name);
        // The session id is the event time in whole seconds, e.g. a time of 1_700_000_123_456
        // gives id 1_700_000_123, and the same value is stored as the _sid user property.
        assertEquals(e.time / 1000, e.params.getLong("_sid"));
        assertEquals(e.time / 1000, c.eventStore.userProperties.get("_sid"));
    }

    @Test
    public void resumesStartSessionsOnlyAfterTheTimeout() throws Exception {
        c.enabled = true;
        // A queued resume timestamp, which the session work must consume.
        c.sessionManager.resumes.add(1L);
        // The first resume starts a session: one _s event, session id T / 1000, and the pending
        // flag is cleared.
        onWorker(() -> d.onActivityResumed(T, false));
        assertEquals(Arrays.asList("_s"), names());
        assertTrue(c.sessionManager.resumes.isEmpty());
        assertEquals(T / 1000, (long) s.sessionId.get());
        assertFalse(s.sessionPending.get());
        // Set before the third resume so the _ssr event can carry it as _ffr.
        s.featureRollouts.set("r1");
        // 30 minutes after T no new event is logged.
        onWorker(() -> d.onActivityResumed(T + 30 * MIN, false));
        assertEquals(1, names().size());
        // At 61 minutes after T a second _s is logged, followed by _ssr carrying the rollout
        // string, and lastActiveTime moves to this resume.
        onWorker(() -> d.onActivityResumed(T + 61 * MIN, false));
        assertEquals(Arrays.asList("_s", "_s", "_ssr"), names());
        assertEquals("r1", c.eventStore.events.get(2).params.getString("_ffr"));
        assertEquals(T + 61 * MIN, (long) s.lastActiveTime.get());
    }

    @Test
    public void aSessionWaitsWhileCollectionIsOffAndStaysPending() throws Exception {
        // With collection disabled nothing is logged, but sessionPending stays true, so the next
        // resume with collection on still starts the session.
        onWorker(() -> d.onActivityResumed(T, false));
        assertTrue(names().isEmpty());
        assertTrue(s.sessionPending.get());
        c.enabled = true;
        // Only one minute later a session starts, because the pending flag was left set.
        onWorker(() -> d.onActivityResumed(T + MIN, false));
        assertEquals(Arrays.asList("_s"), names());
    }

    @Test
    public void checkForegroundStartsASessionOnlyInTheForeground() throws Exception {
        c.enabled = true;
        // Importance 400 is tried first and keeps the session pending without logging; 100
        // (IMPORTANCE_FOREGROUND) logs _s. The entry uses this process's pid so checkForeground
        // finds its own process.
        for (int importance : new int[] {400, 100}) {
            ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo();
            p.pid = Process.myPid();
            p.importance = importance;
            shadowOf((ActivityManager) c.context.getSystemService(Context.ACTIVITY_SERVICE))
                    .setProcesses(Collections.singletonList(p));
            onWorker(d::checkForeground);
            assertTrue(s.sessionPending.get() == (importance == 400));
            assertEquals(importance == 100, names().contains("_s"));
        }
    }

    @Test
    public void sessionWorkThrowsOffTheWorkerAndAfterStop() throws Exception {
        // Called on the test thread instead of the worker, both entry points throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> d.onActivityResumed(T, false));
        assertThrows(IllegalStateException.class, () -> d.beginSession(T));
        c.enabled = true;
        // Once the service is stopped, tracking on the worker logs nothing even with collection
        // enabled.
        c.service.stop();
        onWorker(() -> c.getTracker().track(T));
        assertTrue(names().isEmpty());
    }

    @Test
    public void clientErrorEvents() {
        // Built over c.dispatcher with kind 0; onLogEvent then accepts only an empty origin.
        TaskDispatcher e = new TaskDispatcher(c.dispatcher, 0);
        Bundle b = new Bundle();
        // Empty origin: logged as an _err event with origin auto; the name passed in is ignored
        // and the very same bundle is stored.
        e.onLogEvent("", "ignored", b);
        AnalyticsEvent ev = c.eventStore.events.get(0);
        assertEquals("auto/_err", ev.origin + "/" + ev.name);
        assertSame(b, ev.params);
        // Any non-empty origin is rejected with this exact message.
        Exception x = assertThrows(IllegalStateException.class, () -> e.onLogEvent("app", "n", b));
        assertEquals("Unexpected call on client side", x.getMessage());
    }

    @Test
    public void logEventRoutesThroughTheLevelMapToChannels() {
        // Each row holds the level, the two flags, the expected tag, the expected Log priority,
        // the expected message, and how many of 1, 2, 3, 4 to pass. The first flag sends to the
        // -service tag and the second to -internal; arguments follow a colon, comma-separated, and
        // an empty list leaves the message bare.
        Object[][] cases = {
            {zzs.INFO, false, false, "Analytics", Log.INFO, "m: 1", 1},
            {zzs.ERROR, true, false, "Analytics-service", Log.ERROR, "m: 1, 2", 2},
            {zzs.ERROR, false, true, "Analytics-internal", Log.ERROR, "m: 1, 2, 3", 3},
            {zzs.WARN, false, false, "Analytics", Log.WARN, "m", 0},
            {zzs.VERBOSE, false, false, "Analytics", Log.VERBOSE, "m", 4},
            {zzs.DEBUG, false, false, "Analytics", Log.DEBUG, "m", 0},
        };
        for (Object[] k : cases) {
            // Cleared per row so get(0) reads this row's entry.
            ShadowLog.clear();
            List<Object> args = Arrays.<Object>asList(1, 2, 3, 4).subList(0, (int) k[6]);
            d.logEvent((zzs) k[0], "m", args, (boolean) k[1], (boolean) k[2]);
            ShadowLog.LogItem item = ShadowLog.getLogsForTag((String) k[3]).get(0);
            assertEquals(k[4], item.type);
            assertEquals(k[5], item.msg);
        }
    }

    /**
     * A minimal service, so a TaskDispatcher can be built around a real Service instance.
     */
    public static class Svc extends Service {
        @Override
        public IBinder onBind(Intent i) {
            return null;
        }
    }

    @Test
    public void getMeasurementNeedsAnInitialisedLog() {
        TaskDispatcher m = new TaskDispatcher(Robolectric.setupService(Svc.class), 0);
        // Built from a service, getMeasurement returns the container's shared log while it is
        // initialised and throws once initialized is false.
        assertSame(c.log, m.getMeasurement());
        c.log.initialized = false;
        assertThrows(IllegalStateException.class, m::getMeasurement);
    }

    @Test
    public void componentRules() {
        ComponentBase q = new ComponentBase() { };
        AnalyticsEvent[] ev = new AnalyticsEvent[21];
        // 21 events go into a queue that holds 20. The size stays 20 and the last element is e19,
        // so the 21st event is discarded rather than the oldest.
        for (int i = 0; i < 21; i++) q.enqueue(ev[i] = new AnalyticsEvent("o", "e" + i, null, i));
        ArrayDeque<?> deque = (ArrayDeque<?>) q.delegate;
        assertEquals(20, deque.size());
        assertSame(ev[19], deque.peekLast());
        tasks.AnalyticsHost host = new tasks.AnalyticsHost() { };
        // createTask returns a task whose result is the host passed to the constructor.
        assertSame(host, new ComponentBase(host) { }.createTask(null).getResult());

        // Each accessor checks its component: an uninitialised event store, or a null session
        // manager or config store, makes it throw IllegalStateException, while getAppSettings
        // returns the shared settings.
        c.eventStore.initialized = false;
        assertThrows(IllegalStateException.class, c.service::getEventStore);
        c.sessionManager = null;
        assertThrows(IllegalStateException.class, c.service::getSessionManager);
        c.configStore = null;
        assertThrows(IllegalStateException.class, c.service::getConfig);
        assertSame(s, c.service.getAppSettings());
    }

    @Test
    public void delayedTaskDispatchesOrTracks() throws Exception {
        long[] seen = {0};
        // With third argument 0, run hands the time 42 straight to the Dispatcher callback.
        new DelayedTask((Dispatcher) t -> seen[0] = t, 42, 0).run();
        assertEquals(42, seen[0]);
        c.enabled = true;
        SessionRunner r = new SessionRunner(c);
        // With 1 and a SessionRunner, running on the worker clears r.pending, records T in the
        // session manager's resumes and logs _s.
        r.pending = new DelayedTask(r, T, 1);
        onWorker(r.pending);
        assertNull(r.pending);
        assertEquals(Arrays.asList(T), c.sessionManager.resumes);
        assertEquals(Arrays.asList("_s"), names());
    }

    @Test
    public void ofCharResolvesOneCharacterStates() {
        // Only the single characters 1 and 0 map to GRANTED and DENIED. Any other character, the
        // empty string, null and longer strings such as 10 give UNINITIALIZED, and kind is 7 in
        // every case.
        String[] in = {"1", "0", "x", "", null, "10"};
        zzjh[] out = {zzjh.GRANTED, zzjh.DENIED, zzjh.UNINITIALIZED, zzjh.UNINITIALIZED, zzjh.UNINITIALIZED, zzjh.UNINITIALIZED};
        for (int i = 0; i < in.length; i++) {
            TaskDispatcher t = TaskDispatcher.ofChar(in[i]);
            assertEquals(out[i], t.target);
            assertEquals(7, t.kind);
        }
    }
}
