/*
 * Checks CallbackDispatcher adapters, each built from a target object and a kind number. They act
 * as task continuations, provider handlers, an interpolator, a committed-content handler and a
 * touch-exploration listener. Each test builds the target, calls the matching callback method and
 * checks the effect on the target.
 */
package app.callbacks;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import com.google.firebase.crashlytics.internal.*;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.*;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HandlerKindsTest {
    /**
     * An already completed task carrying r, passed to the e continuation methods.
     */
    static I0.h_2 task(Object r) {
        var t = new I0.h_2();
        t.result = r;
        return t;
    }

    static View view() {
        return new View(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firebaseHandlersPassArgumentsOn() {
        var c = new SessionReportingCoordinator();
        // Kind 18 returns true for the coordinator with result r; kind 19 counts the latch down
        // and kind 20 runs the Runnable once.
        assertEquals(true, new CallbackDispatcher(c, 18).e(task("r")));
        var latch = new CountDownLatch(1);
        new CallbackDispatcher(latch, 19).e(task(null));
        assertEquals(0, latch.getCount());
        int[] ran = {0};
        new CallbackDispatcher((Runnable) () -> ran[0]++, 20).e(task(null));
        assertEquals(1, ran[0]);
        var response = new ConfigFetchHandler.FetchResponse();
        var config = new ConfigContainer();
        // Kind 21 around a kind-0 wrapper of the fetch response stores the task's config in the
        // response and returns a task whose result is that response.
        var next = (I0.h_2) new CallbackDispatcher(new CallbackDispatcher(response, 0), 21).e(task(config));
        assertSame(response, next.result);
        assertSame(config, response.config);
        var active = new I0.p_2();
        active.result = "v1";
        // With v1 held and a task result of v2 arriving, e returns true.
        assertEquals(true, new CallbackDispatcher(active, 0).e(task("v2")));
        var p = new Provider() {};
        var proxy = new CrashlyticsNativeComponentDeferredProxy();
        // Kind 16 for the deferred proxy and kind 0 for the listener each store the provider
        // passed to handle.
        new CallbackDispatcher(proxy, 16).handle(p);
        var l = new CrashlyticsRemoteConfigListener();
        new CallbackDispatcher(l, 0).handle(p);
        assertSame(p, proxy.provider);
        assertSame(p, l.provider);
    }

    @Test
    public void interpolationFollowsNamedCurve() {
        // At input 0.5 the accelerate curve returns less than 0.4, where a linear curve would give
        // 0.5.
        assertTrue(new CallbackDispatcher("accelerate", 0).getInterpolation(0.5f) < 0.4f);
    }

    @Test
    public void committedContentGoesToView() {
        var uri = Uri.parse("content://a/1");
        var info = new InputContentInfoCompat(uri, new ClipDescription("", new String[] {"image/png"}), null);
        var extras = new Bundle();
        var got = new ArrayList<ContentInfoCompat>();
        var taker = view();
        ViewCompat.setOnReceiveContentListener(taker, new String[] {"image/*"}, (v, c) -> { got.add(c); return null; });
        // The view accepts image types, so the content is delivered with the URI as the clip item,
        // SOURCE_INPUT_METHOD as the source and the given extras bundle.
        assertTrue(new CallbackDispatcher(taker, 0).onCommitContent(info, 0, extras));
        assertEquals(uri, got.get(0).getClip().getItemAt(0).getUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, got.get(0).getSource());
        assertSame(extras, got.get(0).getExtras());
        // With the read-permission flag, the unwrapped input content info is attached under the
        // INPUT_CONTENT_INFO key of the delivered extras, while the caller's bundle stays empty,
        // so a separate bundle is delivered.
        assertTrue(new CallbackDispatcher(taker, 0).onCommitContent(info, InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, extras));
        assertSame(info.unwrap(), got.get(1).getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertTrue(extras.isEmpty());
        // A view with no receive-content listener rejects the content, giving false.
        assertFalse(new CallbackDispatcher(view(), 0).onCommitContent(info, 0, extras));
    }

    @Test
    public void touchExplorationSetsIconImportance() {
        var icon = new p1.j_2();
        icon.d_2 = view();
        var d = new CallbackDispatcher(icon, 0);
        // Called before h is set, with no editable field present.
        d.onTouchExplorationStateChanged(true);
        icon.h = new EditText(RuntimeEnvironment.getApplication());
        // With an editable field the icon's importance is 0 (auto); after the key listener is
        // removed it becomes 2 (no), and turning exploration off sets 1 (yes).
        d.onTouchExplorationStateChanged(true);
        assertEquals(0, icon.d_2.getImportantForAccessibility());
        icon.h.setKeyListener(null);
        d.onTouchExplorationStateChanged(true);
        assertEquals(2, icon.d_2.getImportantForAccessibility());
        d.onTouchExplorationStateChanged(false);
        assertEquals(1, icon.d_2.getImportantForAccessibility());
    }
}
