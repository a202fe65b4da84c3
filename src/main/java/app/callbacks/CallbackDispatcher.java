/*
 * Bundles several unrelated callbacks into one class: each interface method reads kind to pick a
 * branch and casts target to the type that branch expects. A kind that does not match its target's
 * type fails with ClassCastException when called. The ad branches log the optional error and check
 * the activity's consent gate. When ads may be requested, they start the Mobile Ads SDK, set its
 * test device ids and hang a layout listener on the ad container. The other branches forward to
 * library helpers, POST a gzip-compressed JSON body over HTTP, or run SQLite transactions over the
 * event and dropped-log tables.
 */
package app.callbacks;

import app.watchface.ConfigGate;

import A0.x_2;

import app.listeners.DeviceFirstTimeAdInitListener;
import app.listeners.DeviceFirstTimeLayoutListener;
import app.listeners.DeviceListAdInitListener;
import app.listeners.DeviceListLayoutListener;
import app.listeners.FaqsLayoutListener;
import app.listeners.FirstTimeGuideLayoutListener;
import app.listeners.FrameGuideAdInitListener;
import app.listeners.FrameGuideLayoutListener;
import app.listeners.SettingsAdInitListener;
import app.listeners.SettingsLayoutListener;

import L.v;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.InstallationGuides;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.WatchGuides;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.SimpleFitAnalogWatchFaceDeviceFirstTime;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.SimpleFitAnalogWatchFaceDeviceList;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.SimpleFitAnalogWatchFaceFAQs;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.SimpleFitAnalogWatchFaceFirstTimeGuide;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.SimpleFitAnalogWatchFaceFrameGuide;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.SimpleFitAnalogWatchFaceSettings;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.I0_2;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

// Single callback class; the behaviour of each interface method is chosen by {@code kind}
public final class CallbackDispatcher implements AdResultListener,
        U.a_2, Interpolator, InputConnectionCompat.OnCommitContentListener,
        Deferred.DeferredHandler, I0.b, I0.g_2,
        J.c, AccessibilityManagerCompat.TouchExplorationStateChangeListener {

    /**
     * Each method uses its own range of values. onAdRequestResult uses 1 to 7, execute 10 to 12,
     * handle 16 and e 18 to 21. Any other value falls into that method's default branch.
     */
    public final int kind;
    /**
     * Held as a plain Object and cast per branch, so the same instance only works for the methods
     * whose branch matches target's real type.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Logs the optional error, then sets up ads for the activity held in target when allowed
    @Override
    public void onAdRequestResult(I0_2 error) {
        // Kind 1 is InstallationGuides, 2 WatchGuides, 3 device first-time, 4 device list, 5 FAQs,
        // 6 first-time guide and 7 frame guide. Any other kind, including 0, treats target as the
        // settings activity.
        switch (this.kind) {
            case 1: {
                InstallationGuides guides = (InstallationGuides) this.target;
                // A null error is the success case: nothing is logged and ad setup goes on.
                if (error != null) {
                    Log.w("====", error.b_2 + ": " + (String) error.e);
                }
                // Ad setup is skipped entirely when the gate refuses. The menu refresh below still
                // runs in either case.
                if (((ConfigGate) guides.consentHelper.f).canRequestAds()) {
                    Log.e("SDK LOAD", "SDK LOAD");
                    // The second argument is the SDK's initialization-complete callback; index 0
                    // picks its branch in MobileAdsInitializer.
                    MobileAds.initialize(guides, new MobileAdsInitializer(0));
                    // The global request configuration is read, copied into a builder with the
                    // test device list set, and written back. This runs only after initialize has
                    // been called.
                    RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
                    RequestConfiguration config = builder.setTestDeviceIds(
                            Arrays.asList("YOUR_TEST_DEVICE_ID")).build();
                    MobileAds.setRequestConfiguration(config);
                    // Kind 1 makes the listener load the banner on the next layout pass without
                    // checking consent again, since the gate was just checked here. Its
                    // adRequested flag keeps repeated passes from loading twice.
                    guides.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(guides, 1));
                }
                // Calling invalidateOptionsMenu makes the activity rebuild its menu, so menu
                // entries that depend on the consent state can appear or change.
                if (guides.consentHelper.needsMenuRefresh()) {
                    guides.invalidateOptionsMenu();
                }
                break;
            }
            case 2: {
                WatchGuides watchGuides = (WatchGuides) this.target;
                if (error != null) {
                    Log.w("====", error.b_2 + ": " + (String) error.e);
                }
                if (((ConfigGate) watchGuides.consentHelper.f).canRequestAds()) {
                    Log.e("SDK LOAD", "SDK LOAD");
                    // Same steps as case 1 for WatchGuides, with MobileAdsInitializer index 1.
                    MobileAds.initialize(watchGuides, new MobileAdsInitializer(1));
                    RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
                    RequestConfiguration config = builder.setTestDeviceIds(
                            Arrays.asList("YOUR_TEST_DEVICE_ID")).build();
                    MobileAds.setRequestConfiguration(config);
                    watchGuides.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new WatchGuidesLayoutListener(watchGuides, 1));
                }
                if (watchGuides.consentHelper.needsMenuRefresh()) {
                    watchGuides.invalidateOptionsMenu();
                }
                break;
            }
            case 3: {
                SimpleFitAnalogWatchFaceDeviceFirstTime firstTime = (SimpleFitAnalogWatchFaceDeviceFirstTime) this.target;
                if (error != null) {
                    Log.w("====", error.b_2 + ": " + (String) error.e);
                }
                if (((ConfigGate) firstTime.consentHelper.f).canRequestAds()) {
                    Log.e("SDK LOAD", "SDK LOAD");
                    // Unlike cases 1, 2, 5 and 6, the SDK callback here is an activity-specific
                    // listener in mode 0.
                    MobileAds.initialize(firstTime, new DeviceFirstTimeAdInitListener(firstTime, 0));
                    RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
                    RequestConfiguration config = builder.setTestDeviceIds(
                            Arrays.asList("YOUR_TEST_DEVICE_ID")).build();
                    MobileAds.setRequestConfiguration(config);
                    firstTime.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new DeviceFirstTimeLayoutListener(firstTime, 1));
                }
                if (firstTime.consentHelper.needsMenuRefresh()) {
                    firstTime.invalidateOptionsMenu();
                }
                break;
            }
            case 4: {
                SimpleFitAnalogWatchFaceDeviceList deviceList = (SimpleFitAnalogWatchFaceDeviceList) this.target;
                if (error != null) {
                    Log.w("====", error.b_2 + ": " + (String) error.e);
                }
                if (((ConfigGate) deviceList.consentHelper.f).canRequestAds()) {
                    Log.e("SDK LOAD", "SDK LOAD");
                    MobileAds.initialize(deviceList, new DeviceListAdInitListener(deviceList, 0));
                    RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
                    RequestConfiguration config = builder.setTestDeviceIds(
                            Arrays.asList("YOUR_TEST_DEVICE_ID")).build();
                    MobileAds.setRequestConfiguration(config);
                    deviceList.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new DeviceListLayoutListener(deviceList, 1));
                }
                if (deviceList.consentHelper.needsMenuRefresh()) {
                    deviceList.invalidateOptionsMenu();
                }
                break;
            }
            case 5: {
                SimpleFitAnalogWatchFaceFAQs faqs = (SimpleFitAnalogWatchFaceFAQs) this.target;
                if (error != null) {
                    Log.w("====", error.b_2 + ": " + (String) error.e);
                }
                if (((ConfigGate) faqs.consentHelper.f).canRequestAds()) {
                    Log.e("SDK LOAD", "SDK LOAD");
                    // The FAQs screen reuses MobileAdsInitializer, with index 2.
                    MobileAds.initialize(faqs, new MobileAdsInitializer(2));
                    RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
                    RequestConfiguration config = builder.setTestDeviceIds(
                            Arrays.asList("YOUR_TEST_DEVICE_ID")).build();
                    MobileAds.setRequestConfiguration(config);
                    faqs.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new FaqsLayoutListener(faqs, 1));
                }
                if (faqs.consentHelper.needsMenuRefresh()) {
                    faqs.invalidateOptionsMenu();
                }
                break;
            }
            case 6: {
                SimpleFitAnalogWatchFaceFirstTimeGuide firstTimeGuide = (SimpleFitAnalogWatchFaceFirstTimeGuide) this.target;
                if (error != null) {
                    Log.w("====", error.b_2 + ": " + (String) error.e);
                }
                if (((ConfigGate) firstTimeGuide.consentHelper.f).canRequestAds()) {
                    Log.e("SDK LOAD", "SDK LOAD");
                    // The first-time guide reuses MobileAdsInitializer, with index 3.
                    MobileAds.initialize(firstTimeGuide, new MobileAdsInitializer(3));
                    RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
                    RequestConfiguration config = builder.setTestDeviceIds(
                            Arrays.asList("YOUR_TEST_DEVICE_ID")).build();
                    MobileAds.setRequestConfiguration(config);
                    firstTimeGuide.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new FirstTimeGuideLayoutListener(firstTimeGuide, 1));
                }
                if (firstTimeGuide.consentHelper.needsMenuRefresh()) {
                    firstTimeGuide.invalidateOptionsMenu();
                }
                break;
            }
            case 7: {
                SimpleFitAnalogWatchFaceFrameGuide frameGuide = (SimpleFitAnalogWatchFaceFrameGuide) this.target;
                if (error != null) {
                    Log.w("====", error.b_2 + ": " + (String) error.e);
                }
                if (((ConfigGate) frameGuide.consentHelper.f).canRequestAds()) {
                    Log.e("SDK LOAD", "SDK LOAD");
                    MobileAds.initialize(frameGuide, new FrameGuideAdInitListener(frameGuide, 0));
                    RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
                    RequestConfiguration config = builder.setTestDeviceIds(
                            Arrays.asList("YOUR_TEST_DEVICE_ID")).build();
                    MobileAds.setRequestConfiguration(config);
                    frameGuide.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new FrameGuideLayoutListener(frameGuide, 1));
                }
                if (frameGuide.consentHelper.needsMenuRefresh()) {
                    frameGuide.invalidateOptionsMenu();
                }
                break;
            }
            default: {
                SimpleFitAnalogWatchFaceSettings settings = (SimpleFitAnalogWatchFaceSettings) this.target;
                if (error != null) {
                    Log.w("====", error.b_2 + ": " + (String) error.e);
                }
                if (((ConfigGate) settings.consentHelper.f).canRequestAds()) {
                    Log.e("SDK LOAD", "SDK LOAD");
                    MobileAds.initialize(settings, new SettingsAdInitListener(settings, 0));
                    // Test device ids are set on the builder before build();
                    // setRequestConfiguration then applies the built configuration for all later
                    // ad requests.
                    RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
                    builder.setTestDeviceIds(Arrays.asList("EMULATOR"));
                    RequestConfiguration config = builder.setTestDeviceIds(
                            Arrays.asList("YOUR_SECOND_TEST_DEVICE_ID")).build();
                    MobileAds.setRequestConfiguration(config);
                    settings.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new SettingsLayoutListener(settings, 1));
                }
                if (settings.consentHelper.needsMenuRefresh()) {
                    settings.invalidateOptionsMenu();
                }
                break;
            }
        }
    }

    @Override
    public Object apply(Object sessionArg) {
        // Forwards the SessionEvent to the static helper on the EventGDTLogger held in target.
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) sessionArg);
    }

    /**
     * Sends one POST and turns the outcome into a K.c built from a status, an optional redirect
     * URL and a long. Connection failures while writing the body become 500 and encoding or other
     * write errors become 400. A 301, 302 or 307 carries the Location URL, other non-200 codes
     * carry only the status, and a 200 carries the long parsed from the response body.
     */
    public K.c postRequest(Object eventDataObj) throws IOException {
        K.b req = (K.b) eventDataObj;
        K.d be = (K.d) this.target;
        URL u = req.a;
        String label = a.a_2.s("CctTransportBackend");
        // The check skips String.format when INFO logging is off for this tag.
        if (Log.isLoggable(label, Log.INFO)) {
            Log.i(label, String.format("Making request to: %s", u));
        }
        HttpURLConnection conn = (HttpURLConnection) u.openConnection();
        // Connecting may take up to 30 000 ms (30 s). The read timeout comes from the backend
        // object in target.
        conn.setConnectTimeout(30_000);
        conn.setReadTimeout(be.g);
        conn.setDoOutput(true);
        // Redirects are not followed automatically, so the code below can see 301, 302 or 307 and
        // hand the Location URL back to the caller.
        conn.setInstanceFollowRedirects(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        // The request body is gzip-compressed JSON, and gzip responses are accepted; the response
        // is only decompressed when the server says it used gzip.
        conn.setRequestProperty("Content-Encoding", "gzip");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Accept-Encoding", "gzip");

        String key = req.c;
        // The API key header is sent only when the request has a key.
        if (key != null) {
            conn.setRequestProperty("X-Goog-Api-Key", key);
        }

        // Only opening and writing the request body map failures to 500/400
        try (OutputStream os = conn.getOutputStream();
             OutputStream gos = new GZIPOutputStream(os)) {
            // Try-with-resources closes the gzip stream before the connection stream, which writes
            // the gzip trailer before the response is read.
            be.a_3.encode(req.b, new BufferedWriter(new OutputStreamWriter(gos)));
        } catch (ConnectException | UnknownHostException ce) {
            a.a_2.n("CctTransportBackend", "Couldn't open connection, returning with 500", ce);
            return new K.c(500, null, 0L);
        } catch (EncodingException | IOException ioe) {
            // Any other write failure, including an EncodingException from the encoder, is
            // reported as a client-side 400.
            a.a_2.n("CctTransportBackend", "Couldn't encode request, returning with 400", ioe);
            return new K.c(400, null, 0L);
        }

        // getResponseCode sends the finished request and waits for the reply; an IOException here
        // is not caught and reaches the caller.
        int status = conn.getResponseCode();
        String respLabel = a.a_2.s("CctTransportBackend");
        if (Log.isLoggable(respLabel, Log.INFO)) {
            Log.i(respLabel, String.format("Status Code: %d", status));
        }
        a.a_2.m("CctTransportBackend", "Content-Type: %s", conn.getHeaderField("Content-Type"));
        a.a_2.m("CctTransportBackend", "Content-Encoding: %s", conn.getHeaderField("Content-Encoding"));
        // If Location is missing, new URL(null) throws MalformedURLException, which propagates as
        // an IOException.
        if (status == 302 || status == 301 || status == 307) {
            String redirect = conn.getHeaderField("Location");
            return new K.c(status, new URL(redirect), 0L);
        }
        // For example, a 503 becomes K.c(503, null, 0), with no body read.
        if (status != 200) {
            return new K.c(status, null, 0L);
        }
        // The body is gunzipped only when the response's Content-Encoding is exactly gzip. Its
        // parsed field a becomes the long in the result, for example K.c(200, null, value).
        try (InputStream rawStream = conn.getInputStream();
             InputStream inStream = "gzip".equals(conn.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(rawStream)
                     : rawStream) {
            v parsed = v.a(new BufferedReader(new InputStreamReader(inStream)));
            long waitMs = parsed.a;
            return new K.c(status, null, waitMs);
        }
    }

    @Override
    public Object e(I0.h_2 hTask) {
        // Kinds 18 to 21 forward the task to a Crashlytics helper with target cast to each
        // helper's argument type; any other kind hands it to FirebaseRemoteConfig.
        switch (this.kind) {
            case 18: return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, hTask);
            case 19: return Utils.a((CountDownLatch) this.target, hTask);
            case 20: return CrashlyticsWorker.d((Runnable) this.target, hTask);
            case 21: return CrashlyticsWorker.e((I0.g_2) this.target, hTask);
            default: return FirebaseRemoteConfig.d((I0.p_2) this.target, hTask);
        }
    }

    @Override
    public Object execute() {
        // Each branch wraps its SQL in a transaction: setTransactionSuccessful before
        // endTransaction commits, and an exception skips that call, so endTransaction rolls back.
        switch (this.kind) {
            case 10: {
                S.j_2 host = (S.j_2) this.target;
                T.h_2 store = (T.h_2) host.i;
                SQLiteDatabase db = store.a();
                db.beginTransaction();
                try {
                    // Clears every dropped-event row and stamps last_metrics_upload_ms with the
                    // value from store.e.o(), appended directly into the SQL text. Both changes
                    // commit together or not at all.
                    db.compileStatement("DELETE FROM log_event_dropped").execute();
                    String q = "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.e.o();
                    db.compileStatement(q).execute();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return null;
            }
            case 11: {
                T.h_2 repo = (T.h_2) this.target;
                x_2 agg = new x_2();
                agg.b_2 = null;
                agg.e = new ArrayList<>();
                agg.f = null;
                agg.j = "";
                // The map and agg start empty and are passed with repo to the R.b row handler,
                // which T.h_2.h applies to the cursor; its result is returned after the
                // transaction commits.
                HashMap map = new HashMap();
                SQLiteDatabase db2 = repo.a();
                db2.beginTransaction();
                P.a_2 metrics;
                try {
                    Cursor dropped = db2.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]
                    );
                    metrics = (P.a_2) T.h_2.h(dropped, new R.b(repo, map, agg, 3));
                    db2.setTransactionSuccessful();
                } finally {
                    db2.endTransaction();
                }
                return metrics;
            }
            case 12: {
                T.h_2 svc = (T.h_2) this.target;
                // Worked example: if store.e.o() gives 1 000 000 and j.d is 600 000, the cutoff is
                // 400 000, so only events with timestamp_ms below 400 000 are counted and removed.
                long cutoff = svc.e.o() - svc.j.d;
                SQLiteDatabase database = svc.a();
                database.beginTransaction();
                try {
                    String[] whereArgs = new String[1];
                    whereArgs[0] = String.valueOf(cutoff);
                    Cursor grouped = database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            whereArgs
                    );
                    try {
                        // Each transport's count of old events is recorded as dropped with
                        // MESSAGE_TOO_OLD before the rows are deleted. The inner finally closes
                        // the cursor even if recording throws.
                        while (grouped.moveToNext()) {
                            int drops = grouped.getInt(0);
                            String name = grouped.getString(1);
                            svc.e(drops, LogEventDropped$Reason.MESSAGE_TOO_OLD, name);
                        }
                    } finally {
                        grouped.close();
                    }
                    // The same cutoff argument keeps the delete matching exactly the rows that
                    // were counted. The returned count is boxed to Integer, and the outer finally
                    // still calls endTransaction after the return value is computed.
                    int deleted = database.delete("events", "timestamp_ms < ?", whereArgs);
                    database.setTransactionSuccessful();
                    return deleted;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                S.k_2 helper = (S.k_2) this.target;
                T.h_2 store = (T.h_2) helper.b;
                SQLiteDatabase db3 = store.a();
                db3.beginTransaction();
                List<M.q> contexts;
                try {
                    // The join with DISTINCT yields each transport context that has at least one
                    // event, once, however many events it has.
                    Cursor contextsCursor = db3.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]
                    );
                    contexts = (List<M.q>) T.h_2.h(contextsCursor, new CursorMapper(3));
                    db3.setTransactionSuccessful();
                } finally {
                    db3.endTransaction();
                }
                // The loop runs after the transaction has ended, so each call to helper.c.a,
                // passed 1 and false, happens outside it.
                for (M.q ctx : contexts) {
                    helper.c.a(ctx, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * The curve is looked up from the target string on every call; nothing is cached.
     */
    @Override
    public float getInterpolation(float progress) {
        // target must be a String naming an easing curve; the curve's value at progress is
        // returned.
        return (float) Easing.getInterpolator((String) this.target).get(progress);
    }

    @Override
    public void handle(Provider prov) {
        // Kind 16 forwards to the native-component proxy; any other kind forwards to the
        // remote-config proxy with target as the listener.
        switch (this.kind) {
            default:
                CrashlyticsRemoteConfigListener listener = (CrashlyticsRemoteConfigListener) this.target;
                RemoteConfigDeferredProxy.a(listener, prov);
                return;
            case 16:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, prov);
                return;
        }
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle extras) {
        // The committed content goes to the view in target as input-method content; true when the
        // view took all of it, so that nothing remains. With the read-permission flag, the
        // permission is asked for first (false when that fails) and the extras, copied, also carry
        // the framework InputContentInfo so that the receiver can keep the permission.
        if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                info.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // A new Bundle is made, either empty or a copy, so the caller's extras are never
            // modified when the content info is added.
            extras = (extras == null) ? new Bundle() : new Bundle(extras);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) info.unwrap());
        }
        ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentInfoCompat content = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(info.getLinkUri()).setExtras(extras).build();
        return ViewCompat.performReceiveContent((View) this.target, content) == null;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        p1.j_2 endIcon = (p1.j_2) this.target;
        // Importance changes only when the field is set and takes no typed input (G0.b.h): the icon
        // is not important while touch exploration is on, and important when it is off.
        if (endIcon.h != null && !G0.b.h(endIcon.h)) {
            int importance = enabled ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES;
            ViewCompat.setImportantForAccessibility(endIcon.d_2, importance);
        }
    }

    @Override
    public I0.h_2 then(Object cfgContainer) {
        // Forwards the fetch response held in target and the fetched container to
        // ConfigFetchHandler, returning its task.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) cfgContainer);
    }
}
