/*
 * Tests CallbackDispatcher in its transport roles. The first group starts a local HttpServer per
 * test and posts through postRequest with a K.d backend whose writer wraps the payload as
 * {"events":...}. It checks the gzip request body, the API key header, and the status, redirect
 * and wait time read from the response. The second group runs kinds 10, 11 and 12 and the default
 * kind against a T.h_2 store with a pinned clock, checking drop counters, the upload timestamp,
 * deletion by age and per-context scheduling; the last test checks apply with a session event.
 */
package app.callbacks;

import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventTransportTest {
    private HttpServer server;
    private final List<String> got = new ArrayList<>(); // request body, api key header

    private String serve(HttpHandler h) throws Exception {
        // Port 0 lets the OS pick a free port, and the returned URL uses whichever port was bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", h);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Records the request, answers status, an optional header, body (gzip'd or not). */
    private K.c post(int status, String hName, String hValue, String body, boolean gzip, String key) throws Exception {
        return send(serve(x -> {
            // The body is read through GZIPInputStream, so the test fails unless the client gzips
            // what it sends.
            got.add(new String(new GZIPInputStream(x.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
            got.add(x.getRequestHeaders().getFirst("X-Goog-Api-Key"));
            if (hName != null) x.getResponseHeaders().add(hName, hValue);
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            if (gzip) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try (OutputStream g = new GZIPOutputStream(bos)) { g.write(out); }
                out = bos.toByteArray();
                x.getResponseHeaders().add("Content-Encoding", "gzip");
            }
            // The length is the byte count after optional gzip; the Content-Encoding header tells
            // the client to inflate.
            x.sendResponseHeaders(status, out.length);
            x.getResponseBody().write(out);
            x.close();
        }), key, backend(5000));
    }

    private static K.d backend(int readTimeout) {
        K.d be = new K.d();
        // g holds the read timeout in milliseconds; the timeout test sets 200 against a handler
        // that waits 1500.
        be.g = readTimeout;
        // Request encoder: the payload 7 set in send is written as {"events":7}.
        be.a_3 = (o, w) -> { w.write("{\"events\":" + o + "}"); w.flush(); };
        return be;
    }

    private static K.c send(String url, String key, K.d be) throws Exception {
        K.b req = new K.b();
        req.a = new URL(url);
        req.b = 7;
        req.c = key;
        return new CallbackDispatcher(be, 0).postRequest(req);
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    @Test
    public void postsGzipBodyWithKeyAndReadsGzipWaitTime() throws Exception {
        K.c r = post(200, null, null, "{\"nextRequestWaitMillis\":\"1500\"}", true, "k1");
        assertEquals(Arrays.asList("{\"events\":7}", "k1"), got);
        assertEquals(200, r.status);
        assertNull(r.redirect);
        // nextRequestWaitMillis may be a JSON string, as here, or a number, as in the next test;
        // both give milliseconds.
        assertEquals(1500, r.waitMs);
    }

    @Test
    public void plainResponseAndNoKeyHeaderWithoutKey() throws Exception {
        K.c r = post(200, null, null, "{\"nextRequestWaitMillis\":42}", false, null);
        // With a null key no X-Goog-Api-Key header is sent, so getFirst returns null.
        assertNull(got.get(1));
        assertEquals(42, r.waitMs);
    }

    @Test
    public void redirectReturnsLocation() throws Exception {
        // A 307 returns the Location header as the redirect URL, and with an empty body the wait
        // stays 0.
        K.c r = post(307, "Location", "http://127.0.0.1:1/next", "", false, null);
        assertEquals(307, r.status);
        assertEquals(new URL("http://127.0.0.1:1/next"), r.redirect);
        assertEquals(0, r.waitMs);
    }

    @Test
    public void otherStatusHasNoUrlNoWait() throws Exception {
        // The body carries a wait of 9, but for 503 the result reports 0 and no redirect.
        K.c r = post(503, null, null, "{\"nextRequestWaitMillis\":9}", false, null);
        assertEquals(503, r.status);
        assertNull(r.redirect);
        assertEquals(0, r.waitMs);
    }

    @Test
    public void readTimeoutComesFromBackend() {
        // The handler sleeps 1500 ms while the backend allows 200, so the read must fail with
        // SocketTimeoutException.
        assertThrows(SocketTimeoutException.class, () -> send(serve(x -> {
            try { Thread.sleep(1500); } catch (InterruptedException e) { }
            x.close();
        }), null, backend(200)));
    }

    @Test
    public void refusedIs500AndEncodingFailureIs400() throws Exception {
        int port;
        // The socket closes when the try ends, leaving a port with no listener; the refused
        // connection is reported as status 500.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) { port = s.getLocalPort(); }
        assertEquals(500, send("http://127.0.0.1:" + port + "/", null, backend(5000)).status);
        K.d bad = backend(5000);
        // A writer that throws EncodingException makes postRequest report 400 with no redirect.
        bad.a_3 = (o, w) -> { throw new EncodingException(); };
        K.c r = send(serve(x -> x.close()), null, bad);
        assertEquals(400, r.status);
        assertNull(r.redirect);
    }

    private static final LogEventDropped$Reason OLD = LogEventDropped$Reason.MESSAGE_TOO_OLD;

    private T.h_2 store(long now) {
        T.h_2 s = new T.h_2(RuntimeEnvironment.getApplication(), 1000);
        // Pins the time the store reads to now for the whole test.
        s.e = () -> now;
        return s;
    }

    private static long count(T.h_2 s, String sql) {
        return DatabaseUtils.longForQuery(s.a(), sql, null);
    }

    @Test
    public void kind10ClearsDropsAndStampsUploadTime() {
        T.h_2 s = store(5000);
        // Adds 2 to the MESSAGE_TOO_OLD drop count for source src.
        s.e(2, OLD, "src");
        S.j_2 host = new S.j_2();
        host.i = s;
        // Kind 10 returns null, empties log_event_dropped and writes the clock time 5000 to
        // last_metrics_upload_ms.
        assertNull(new CallbackDispatcher(host, 10).execute());
        assertEquals(0, count(s, "SELECT COUNT(*) FROM log_event_dropped"));
        assertEquals(5000, count(s, "SELECT last_metrics_upload_ms FROM global_log_event_state"));
    }

    @Test
    public void kind11ReadsDropsPerSourceIntoMetrics() {
        T.h_2 s = store(5000);
        // The database is opened while the clock reads 5000, the window start asserted below; the
        // clock then moves to 8000, the window end.
        s.a();
        s.e = () -> 8000;
        // Counts add per source and reason: a gets 2 + 3 = 5 and b gets 1.
        s.e(2, OLD, "a");
        s.e(3, OLD, "a");
        s.e(1, OLD, "b");
        P.a_2 m = (P.a_2) new CallbackDispatcher(s, 11).execute();
        Map<Object, Object> drops = new HashMap<>();
        for (Object e : m.drops) drops.put(((Map.Entry) e).getKey(), ((Map.Entry) e).getValue());
        assertEquals(Map.of("a", Map.of(OLD, 5L), "b", Map.of(OLD, 1L)), drops);
        assertArrayEquals(new long[]{5000, 8000}, m.window);
    }

    @Test
    public void kind12DropsEventsOlderThanMaxAge() {
        T.h_2 s = store(10_000);
        s.e(1, OLD, "t1");
        SQLiteDatabase db = s.a();
        // With the clock at 10_000, rows older than 1000 ms are deleted: 8999 (age 1001) goes,
        // while 9000 (age exactly 1000) stays. Deleted rows add to their source's count, so t1
        // goes from 1 to 3 and t2 gets 1.
        long[] ts = {8000, 8500, 8999, 9000, 9500};
        String[] names = {"t1", "t1", "t2", "t2", "t1"};
        for (int i = 0; i < ts.length; i++)
            db.execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms) VALUES (1, ?, ?)", new Object[]{names[i], ts[i]});
        assertEquals(3, new CallbackDispatcher(s, 12).execute());
        assertEquals(2, count(s, "SELECT COUNT(*) FROM events"));
        assertEquals(3, count(s, "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 't1'"));
        assertEquals(1, count(s, "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 't2'"));
    }

    @Test
    public void defaultSchedulesEachContextWithEvents() {
        T.h_2 s = store(0);
        SQLiteDatabase db = s.a();
        // Contexts 1 and 2 have events and context 3 has none; the last three values become
        // backendName, priority and extras.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, 'x'), (2, 'fcm', 2, NULL), (3, 'idle', 1, NULL)");
        db.execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms) VALUES (1, 'a', 0), (1, 'a', 1), (2, 'b', 0)");
        S.k_2 start = new S.k_2();
        start.b = s;
        start.c = new S.Scheduler();
        assertNull(new CallbackDispatcher(start, 0).execute());
        Set<String> seen = new HashSet<>();
        // Each scheduled entry is flattened to backend name, priority and extras: context 1 gives
        // cct0x, context 2 gives fcm2null, and the idle context is not scheduled.
        for (M.q q : start.c.scheduled) seen.add(q.backendName + q.priority + q.extras);
        assertEquals(Set.of("cct0x", "fcm2null"), seen);
        // The size check catches a context scheduled twice, which the set would hide.
        assertEquals(2, start.c.scheduled.size());
    }

    @Test
    public void applySendsSessionEvent() {
        EventGDTLogger logger = new EventGDTLogger();
        // apply encodes the event as JSON with its sessionId and hands it to the logger.
        new CallbackDispatcher(logger, 0).apply(new SessionEvent("s1"));
        assertEquals(List.of("{\"sessionId\":\"s1\"}"), logger.sent);
    }
}
