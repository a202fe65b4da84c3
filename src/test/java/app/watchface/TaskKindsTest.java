/*
 * Checks TaskDispatcher adapters. Each is built from a target and usually a kind number, and acts
 * as a task listener, latch, bridge, instance factory, signal callback, ad callback or overlay
 * handler depending on them. The i7 override fields are static, so they are cleared after each
 * test to keep one test's overrides out of the next.
 */
package app.watchface;

import static org.junit.Assert.*;

import app.callbacks.ResultForwarder;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.nonagon.signalgeneration.*;
import com.google.android.gms.internal.ads.*;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tasks.*;

@RunWith(RobolectricTestRunner.class)
public class TaskKindsTest {
    @After
    public void reset() {
        i7.B9.override = i7.C9.override = i7.qb.override = null;
    }

    @Test
    public void onCompleteResumesOrCancels() {
        var got = new ArrayList<>();
        var r = new suspending.CancellableResume() {
            public void resumeWith(Object v) { got.add(v); }
            public void cancel(Throwable c) { got.add("c"); }
        };
        TaskImpl[] t = {new TaskImpl(), new TaskImpl(), new TaskImpl()};
        // One resume target listens to three tasks: success passes the result, failure passes a
        // Failure wrapping the exception, and cancellation calls cancel.
        for (TaskImpl x : t) x.addOnCompleteListener(new TaskDispatcher(r, 0));
        var boom = new Exception();
        t[0].setResult("r");
        t[1].setException(boom);
        t[2].cancel();
        assertEquals("r", got.get(0));
        assertSame(boom, ((results.ResultFactory.Failure) got.get(1)).exception);
        assertEquals("c", got.get(2));
    }

    @Test
    public void latchReleasedByFirstOutcome() {
        for (int i = 0; i < 3; i++) {
            // Built from kind 15 alone, the dispatcher creates its own CountDownLatch as its
            // target; success, failure and cancellation each count it down to 0.
            var d = new TaskDispatcher(15);
            if (i == 0) d.onSuccess(1); else if (i == 1) d.onFailure(null); else d.onCanceled();
            assertEquals(0, ((CountDownLatch) d.target).getCount());
        }
    }

    @Test
    public void bridgesPassOnWhatTheyHold() {
        var owner = new SuccessRelay.Owner();
        // Kind 13 success on the relay adds one notice to the owner's completion.
        new TaskDispatcher(new SuccessRelay(owner), 13).onSuccess(1);
        assertEquals(1, owner.completion.notices);
        var held = new ArrayList<>(List.of("a"));
        // The collected list is a successful task holding a copy, so adding b to it leaves held
        // unchanged.
        var list = (TaskImpl) new TaskDispatcher(held).collectList(null);
        assertTrue(list.isSuccessful());
        ((List) list.getResult()).add("b");
        assertEquals(List.of("a"), held);
        var slot = new AtomicReference<>();
        var l = new StateListener() {};
        new TaskDispatcher(slot, 0).setListener(l);
        assertSame(l, slot.get());
        var o = new com.bumptech.glide.request.RequestOptions();
        // build returns the given RequestOptions, and still builds a non-null one when the target
        // is null.
        assertSame(o, new TaskDispatcher(o, 0).build());
        assertNotNull(new TaskDispatcher(null, 0).build());
        var flow = new kotlinx.coroutines.flow.e_2();
        var c = new streams.StreamCollector() {};
        // collect registers the collector on the flow and returns Unit.
        assertSame(kotlin.Unit.INSTANCE, new TaskDispatcher(flow, 0).collect(c, null));
        assertSame(c, flow.collector);
        var set = new options.OptionSet();
        set.entries.put("k", 1);
        // The target is a snapshot of set.entries: the later put of 2 is not seen, and the map
        // rejects clear with UnsupportedOperationException.
        var m = (Map) new TaskDispatcher(set).target;
        set.entries.put("k", 2);
        assertEquals(1, m.get("k"));
        assertThrows(UnsupportedOperationException.class, () -> m.clear());
    }

    @Test
    public void createInstanceByKind() {
        var p = new ScopeNode(null);
        // Kind 0 on a ScopeNode gives a ScopedInstance whose scope is the node's parent p. Kind 3
        // binds the owner, and kind 4 returns the LazyProvider's value or throws
        // IllegalStateException when the target is null.
        assertSame(p, ((ScopedInstance) new TaskDispatcher(new ScopeNode(p), 0).createInstance()).scope);
        var owner = new TaskDispatcher(1);
        assertSame(owner, ((BoundInstance) new TaskDispatcher(owner, 3).createInstance()).owner);
        assertEquals(7, new TaskDispatcher((LazyProvider) () -> 7, 4).createInstance());
        assertThrows(IllegalStateException.class, () -> new TaskDispatcher(null, 4).createInstance());
    }

    @Test
    public void signalInitSuccessAndRetryLimit() {
        var g = new zzau();
        var d = new TaskDispatcher(g, 27);
        // With C9 set to 2, three failures produce only two retries.
        i7.C9.override = 2;
        for (int i = 0; i < 3; i++) d.k(new Exception("boom"));
        assertEquals(2, g.retries);
        // Success sets g.N, and g.w at index 3 carries action sgs.
        d.b(null);
        assertTrue(g.N.get());
        assertEquals("sgs", g.w.get(3).get("action"));
        // Neither the failure on g after its success (with C9 raised to 9) nor the failure on off
        // (with B9 false) adds a retry, so the total stays 2; success on off leaves N unset.
        i7.C9.override = 9;
        d.k(new Exception());
        i7.B9.override = false;
        var off = new zzau();
        new TaskDispatcher(off, 27).b(null);
        new TaskDispatcher(off, 27).k(new Exception());
        assertEquals(2, g.retries + off.retries);
        assertFalse(off.N.get());
    }

    @Test
    public void adCallbacksReachListeners() {
        var mj = new Mj();
        var r = new zzbk();
        // Posts follow call order: b posts an A4 carrying the result, then k posts an xx carrying
        // the message.
        new TaskDispatcher(mj, 0).b(r);
        new TaskDispatcher(mj, 0).k(new Exception("bad"));
        assertSame(r, ((A4) mj.posts.get(0)).result);
        assertEquals("bad", ((xx) mj.posts.get(1)).message);
        var timer = new zzk();
        // Given a start time 50 ms in the past, g records an elapsed time of at least 50 along
        // with the message.
        new TaskDispatcher(timer, 0).g(4, "slow", System.currentTimeMillis() - 50);
        assertTrue(timer.t.elapsed >= 50 && timer.t.message.equals("slow"));
        var ie = new ie();
        var response = new zzapv();
        new TaskDispatcher(ie, 0).a(response);
        assertSame(response, ie.responses.get(0));
        var got = new ArrayList<I0_2>();
        var e = new I0_2(2, "");
        // onEvent passes the very same event object to the forwarder's consumer.
        new TaskDispatcher(new ResultForwarder(got::add), 0).onEvent(e);
        assertSame(e, got.get(0));
    }

    @Test
    public void overlayEventsByCode() {
        var o = new zzz();
        var d = new TaskDispatcher(o, 0);
        // Codes 8152, 8153, 8155 and 8161 each send one named event, and 8161 carries its code as
        // the error value; 8158 sends nothing but stores its string in o.a.
        for (int c : new int[] {8152, 8153, 8155, 8161, 8158}) d.handleOverlayEvent(new Bu(c, "s" + c));
        assertEquals("[onLMDOverlayOpened, onLMDOverlayClicked, onLMDOverlayClose, onLMDOverlayFailedToOpen]",
                o.sent.stream().map(p -> p.first).toList().toString());
        assertEquals("8161", o.sent.get(3).second.get("error"));
        assertEquals("s8158", o.a);
        // With qb true, an unknown code leaves o.a unchanged; 8157 then clears o.a and resets o.e.
        i7.qb.override = true;
        d.handleOverlayEvent(new Bu(1, "x"));
        assertEquals("s8158", o.a);
        o.e = true;
        d.handleOverlayEvent(new Bu(8157, null));
        assertTrue(o.a == null && !o.e);
    }
}
