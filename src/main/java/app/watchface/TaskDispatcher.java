/*
 * Bundles many unrelated callback implementations into one class: each instance carries a kind
 * code and a target object, and each interface method casts target to the type it needs and
 * forwards work to it. kind picks the branch in the methods that serve more than one role (b, k,
 * onComplete, onSuccess, createInstance), and for codes 15 and 16 it picks the object the
 * constructor creates. checkForeground and onActivityResumed share session state in the service
 * settings: either can mark a session pending, and beginSession writes the session id and clears
 * that flag. Task callbacks either count down a one-shot latch, resume a continuation with the
 * task's outcome, or, for the connected-node lookup, drive the home screen's dialogs and start a
 * WatchTask thread.
 */
package app.watchface;

import analytics.AnalyticsCallbacks;
import analytics.EventDispatcher;
import app.analytics.AppSettings;
import analytics.ServiceComponent;
import analytics.AnalyticsService;
import app.analytics.AppContainer;
import app.analytics.ComponentBase;
import analytics.CharResolver;
import analytics.EventTypeMap;
import analytics.AnalyticsLogger;
import analytics.LogChannel;

import continuation.Resumable;
import dialogs.AlertBuilder;
import events.AdEventListener;
import home.NodeRequest;
import home.SelectWatchClickListener;
import home.SimpleDismissListener;
import home.WatchTask;
import app.callbacks.ResultForwarder;
import nodes.WatchNode;
import options.OptionSet;
import results.ResultFactory;
import streams.DataStream;
import streams.StreamCollector;
import streams.StreamSource;
import suspending.CancellableResume;
import taskutil.TaskResults;
import tasks.CanceledListener;
import tasks.FailureListener;
import tasks.ResultListener;
import tasks.SuccessListener;
import tasks.SuccessRelay;
import tasks.TaskContinuation;
import tasks.TaskHandle;
import tasks.TaskImpl;
import wiring.ListCollector;
import wiring.ListenerSlot;

import android.app.ActivityManager;
import android.app.Service;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;


import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.SimpleFitAnalogWatchFaceFrameGuide;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.SimpleFitAnalogWatchFaceHome;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;
import com.google.android.gms.internal.ads.A4;
import com.google.android.gms.internal.ads.Bu;
import com.google.android.gms.internal.ads.Hw;
import com.google.android.gms.internal.ads.I0_2;
import com.google.android.gms.internal.ads.Mj;
import com.google.android.gms.internal.ads.Zt;
import com.google.android.gms.internal.ads.h3;
import com.google.android.gms.internal.ads.i7;
import com.google.android.gms.internal.ads.ie;
import com.google.android.gms.internal.ads.jC;
import com.google.android.gms.internal.ads.xx;
import com.google.android.gms.internal.ads.zzapv;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.measurement.internal.zzjh;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;


/**
 * Shared callback implementation; {@code kind} selects which behaviour an instance performs
 * and {@code target} holds the object it works on.
 */
public final class TaskDispatcher implements InstanceFactory, ListenerSlot, ListCollector, CancelCallback, OnPageChangeListener, CanceledListener, AnalyticsCallbacks, ResultListener, TaskContinuation, SuccessListener, FailureListener, AdEventListener, Zt, h3, Glide.RequestOptionsFactory, DataStream, StreamSource, Hw {
    /**
     * Each method casts this to its own expected type, so calling a method whose cast does not
     * match what the constructor stored fails with ClassCastException; the field is public and
     * mutable, so it can also be replaced after construction.
     */
    public Object target;
    /**
     * Fixed at construction; only the multi-role methods read it, and any code without its own
     * case goes to their default branch.
     */
    public final int kind;

    /**
     * Code 15 gets a latch of count 1 that onCanceled, onFailure and the default branch of
     * onSuccess count down; code 16 gets a fresh TaskImpl; every other code leaves target null
     * until something assigns it.
     */
    public TaskDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.target = new CountDownLatch(1);
                break;
            case 16:
                this.target = new TaskImpl();
                break;
        }
    }

    /**
     * Only a string of exactly one character is resolved: null, "" or "ab" all give UNINITIALIZED,
     * while "x" gives whatever CharResolver maps 'x' to; the result becomes the target of a kind-7
     * instance.
     */
    public static TaskDispatcher ofChar(String str) {
        zzjh state;
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            state = zzjh.UNINITIALIZED;
        } else {
            state = CharResolver.fromChar(str.charAt(0));
        }
        return new TaskDispatcher(state, 7);
    }

    @Override
    public final void a(zzapv response) {
        ((ie) this.target).b(response);
    }

    /**
     * General form used for every kind that needs an existing target; nothing is created or
     * checked here.
     */
    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 14: collectList later copies this list, so the same list object is stored here, not a
     * snapshot.
     */
    public TaskDispatcher(List list) {
        this.kind = 14;
        this.target = list;
    }

    /**
     * The entries are copied into a new HashMap before wrapping, so later changes to
     * optionSet.entries do not show through, and the wrapper rejects writes.
     */
    public TaskDispatcher(OptionSet optionSet) {
        this.kind = 24;
        HashMap hashMap = new HashMap(optionSet.entries);
        this.target = Collections.unmodifiableMap(hashMap);
    }

    @Override
    public final RequestOptions build() {
        RequestOptions requestOptions = (RequestOptions) this.target;
        // A null target gives fresh default RequestOptions rather than null.
        return requestOptions == null ? new RequestOptions() : requestOptions;
    }

    /**
     * Kind 27 logs success and, only when flag B9 is on, reports "sgs" with the generator's
     * current O count and then sets N; with N set, k's retry condition fails. Any other kind
     * treats obj as a zzbk and passes it, wrapped in A4 with code 17, to the target's M0.
     */
    @Override
    public final void b(Object obj) {
        switch (this.kind){
           case 27:
                zzo.zze("Initialized webview successfully for SDKCore.");
                if (((Boolean) zzbe.zzc().a(i7.B9)).booleanValue()) {
                    zzau generator = (zzau) this.target;
                    zzaa.zzd(generator.w, null, "sgs", new Pair("se", "query_g"), new Pair("ad_format", AdFormat.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.O.get())));
                    generator.N.set(true);
                }
               break;
            default:
               jC listener = (Mj) this.target;
               zzbk signalResult = (zzbk) obj;
               // Locks on the same target object as k's default branch, so the success and failure
               // deliveries to M0 cannot interleave.
               synchronized (listener) {
                   listener.M0(new A4(signalResult, 17));
               }
        }
     }

    /**
     * Plain forwarding; the event reaches the target unchanged.
     */
    @Override
    public final void onEvent(I0_2 event) {
        ((ResultForwarder) this.target).forwardResult(event);
    }

    @Override
    public final Object collect(StreamCollector collector, Resumable continuation) {
        // Hands on what collect itself returned: suspension, or its result when it completed at once.
        return ((kotlinx.coroutines.flow.e_2) this.target).collect(collector, continuation);
    }

    /**
     * Only calls with a null or empty origin are accepted; they are recorded as an "_err" event
     * under origin "auto", stamped with the current wall-clock time and carrying params as given.
     */
    @Override
    public final void onLogEvent(String origin, String name, Bundle params) {
        EventDispatcher dispatcher = (EventDispatcher) this.target;
        if (!TextUtils.isEmpty(origin)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        dispatcher.logEventInternal("auto", "_err", params, true, true, System.currentTimeMillis());
    }

    /**
     * Reports elapsed time rather than a timestamp: a startMillis 1500 ms before now gives 1500.
     */
    @Override
    public final void d(int code, long startMillis) {
        ((zzk) this.target).t.l(code, System.currentTimeMillis() - startMillis);
    }

    /**
     * Builds a new list holding the target's elements and returns it as an already-completed task,
     * so callers see the contents as they were at this call and cannot change the stored list
     * through the result.
     */
    @Override
    public final Object collectList(TaskHandle task) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((List) this.target);
        return TaskResults.completed(arrayList);
    }

    /**
     * Runs on the analytics worker thread and uses the current time. An expired session is marked
     * pending first; if the process is not in the foreground the flag stays set, so the next
     * onActivityResumed starts the session instead.
     */
    public final void checkForeground() {
        AnalyticsService service = (AnalyticsService) this.target;
        service.checkOnWorkerThread();
        AppSettings settings = service.settings();
        if (settings.isSessionExpired(System.currentTimeMillis())) {
            service.settings().sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // Only a process in the foreground starts a session immediately.
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                service.logger().verbose.log("Detected application was in foreground");
                beginSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Kind 6 handles the connected-node query. If the task failed or gave null, a toast reports
     * it. With no watch selected in the spinner, an alert asks for one. Otherwise the static
     * adShowCount gates a one-off step: while it is below 1, and the network is up and the loading
     * dialog exists and is hidden, the dialog is shown and a DelayedAction runs 2000 ms later. The
     * count rises whether or not the network was up, so once it reaches 1 later calls only log it.
     */
    @Override
    public final void onComplete(final TaskHandle task) {
        switch (this.kind) {
            case 6:
                 NodeRequest request = (NodeRequest) this.target;
                 if (task.isSuccessful() && task.getResult() != null) {
                     List nodes = (List) task.getResult();
                     WatchNode appItem = (WatchNode) request.activity.watchSpinner.getSelectedItem();
                     SimpleFitAnalogWatchFaceHome activity = request.activity;
                     if (appItem != null) {
                         String nodeId = appItem.id;
                         Log.e("Error", "====" + nodeId);
                         Log.e("Error", "====" + appItem.name);
                         Log.e("Ad Show", "" + SimpleFitAnalogWatchFaceHome.adShowCount);
                         if (SimpleFitAnalogWatchFaceHome.adShowCount < 1) {
                             if (activity.isNetworkAvailable()) {
                                 Log.e("Internet On", "Internet On");
                                 if (activity.loadingDialog != null && !activity.loadingDialog.isShowing()) {
                                     activity.loadingDialog.show();
                                     new Handler().postDelayed(new DelayedAction(this, 6), 2000);
                                 }
                             }
                             SimpleFitAnalogWatchFaceHome.adShowCount++;
                         }else{
                             Log.e("Ad Show", "" + SimpleFitAnalogWatchFaceHome.adShowCount);

                         }

                         // This runs after the dialog step, so an empty node list still consumes
                         // the count before the "not connected" toast appears.
                         if (!nodes.isEmpty()) {
                             new Thread(new WatchTask(2, this, nodeId)).start();
                         } else {
                             Log.e("Error", "====");
                             Toast.makeText(activity, "Watch is not connected", Toast.LENGTH_SHORT).show();
                         }

                     } else {

                         // The dialog's OK button gets a SelectWatchClickListener bound to this
                         // instance, and cancelling uses a SimpleDismissListener.
                         new AlertBuilder(activity).title("Watch is Not Selected").message("You haven't selected a watch yet. To continue using the app features, please select a watch.").positiveButton(
                                        "ok", new SelectWatchClickListener(this, 0)).cancelListener(new SimpleDismissListener(2)).show();


                     }

                 }else {
                     Toast.makeText(request.activity, "Failed to get connected nodes", Toast.LENGTH_SHORT).show();
                 }

                break;
           // Bridges a finished task to a continuation. The exception is checked first, so a
           // failed task resumes with a failure result; with no exception, a canceled task cancels
           // the continuation and a finished task resumes with its result, which may be null. The
           // cast assumes the task is a TaskImpl.
           default:
               Exception error = task.getException();
               CancellableResume resume = (CancellableResume) this.target;
               if (error == null) {
                   if (((TaskImpl) task).canceled) {
                       resume.cancel(null);
                   } else {
                       resume.resumeWith(task.getResult());
                   }
               } else {
                   resume.resumeWith(ResultFactory.failure(error));
               }
        }

    }
    /**
     * Requires the worker thread and an initialized service. After recording the new last-active
     * time, it starts a session if one is pending, whether the flag was set just now or earlier by
     * checkForeground while the app was in the background.
     */
    public final void onActivityResumed(long time, boolean z) {
        AnalyticsService service = (AnalyticsService) this.target;
        service.checkOnWorkerThread();
        service.checkInitialized();
        AppSettings settings = service.settings();
        AppContainer appContainer = service.container;
        // An expired session clears the session store before lastActiveTime is overwritten with time;
        // the expiry test must read the old value.
        if (settings.isSessionExpired(time)) {
            service.settings().sessionPending.set(true);
            appContainer.sessionStore().reset();
        }
        service.settings().lastActiveTime.set(time);
        if (service.settings().sessionPending.get()) {
            beginSession(time);
        }
    }

    /**
     * The latch starts at 1, so whichever of cancel, failure or success arrives first releases
     * waiters; later countDown calls leave the count at zero.
     */
    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Kind 27 reports "sgf" with the throwable's message, reading the O count before any
     * increment. A retry through A1 needs flag B9 on, N still unset, and O below the C9 limit
     * before incrementing; with a limit of 3, counts 0, 1 and 2 retry and 3 does not.
     * Short-circuiting means O is incremented only when the first two checks pass. Other kinds
     * pass the message, which may be null, to M0 wrapped in xx with code 6.
     */
    @Override
    public final void k(Throwable th) {
        switch (this.kind){
           case 27:
                zzau generator = (zzau) this.target;
                zzv.zzp().h("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
                zzaa.zzd(generator.w, null, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", AdFormat.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.O.get())));
                zzo.zzh("Failed to initialize webview for loading SDKCore. ", th);
                if (((Boolean) zzbe.zzc().a(i7.B9)).booleanValue() && !generator.N.get() && generator.O.getAndIncrement() < ((Integer) zzbe.zzc().a(i7.C9)).intValue()) {
                    generator.A1();
                }
               break;
           default:
               jC listener = (Mj) this.target;
               String message = th.getMessage();
               synchronized (listener) {
                   listener.M0(new xx(message,6));
               }
        }
    }

    /**
     * A non-empty text from the event is stored in the overlay's a field unless flag qb is on;
     * this happens before the code switch, so it applies to every code. Three codes call the
     * overlay's a method with an event name and empty params, one clears the stored a, b and e
     * fields, three send an "error" entry holding the code as text, and any other code is ignored.
     */
    public final void handleOverlayEvent(Bu event) {
        zzz overlay = (zzz) this.target;
        String text = event.b_2;
        if (!TextUtils.isEmpty(text)) {
            if (!((Boolean) zzbe.zzc().a(i7.qb)).booleanValue()) {
                overlay.a = text;
            }
        }
        int code = event.a;
        switch (code) {
            case 8152:
                overlay.a("onLMDOverlayOpened", new HashMap<>());
                return;
            case 8153:
                overlay.a("onLMDOverlayClicked", new HashMap<>());
                return;
            case 8155:
                overlay.a("onLMDOverlayClose", new HashMap<>());
                return;
            case 8157:
                overlay.a = null;
                overlay.b = null;
                overlay.e = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("error", String.valueOf(code));
                overlay.a("onLMDOverlayFailedToOpen", hashMap);
                return;
            default:
                return;
        }
    }

    /**
     * Picks a channel from the level's switch-map entry: 1 info, 2 error, 3 warning, 4 verbose,
     * any other value debug. For errors and warnings, service wins over internal. Then it chooses
     * a logging call by argument count.
     */
    public final void logEvent(zzs logLevel, String message, List<Object> args, boolean service, boolean internal) {
        int level = EventTypeMap.$SwitchMap$com$google$android$gms$internal$measurement$zzs[logLevel.ordinal()];
        ComponentBase component = (ServiceComponent) this.target;
        LogChannel channel;
        switch (level) {
            case 1:
                channel = component.logger().info;
                break;
            case 2:
                // service picks the service channel first; otherwise internal picks the internal
                // channel over the plain one.
                channel = service ? component.logger().serviceError : !internal ? component.logger().error : component.logger().internalError;
                break;
            case 3:
                channel = service ? component.logger().serviceWarning : !internal ? component.logger().warning : component.logger().internalWarning;
                break;
            case 4:
                channel = component.logger().verbose;
                break;
            default:
                channel = component.logger().debug;
                break;
        }
        // Each overload takes its arguments in a different order around message, so the order here
        // must match LogChannel. More than three arguments falls through to the plain log, and
        // every argument is dropped.
        int size = args.size();
        if (size == 0) {
            channel.log(message);
        } else if (size == 1) {
            channel.logOneArg(args.get(0), message);
        } else if (size == 2) {
            channel.logTwoArgs(args.get(0), message, args.get(1));
        } else if (size != 3) {
            channel.log(message);
        } else {
            channel.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
        }
    }

    @Override // com.youth.banner.listener.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // com.youth.banner.listener.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Page 0 hides the back button with INVISIBLE, so it keeps its layout space; every other page
     * shows it.
     */
    @Override // com.youth.banner.listener.OnPageChangeListener
    public final void onPageSelected(int position) {
        if (position == 0) {
            ((SimpleFitAnalogWatchFaceFrameGuide) this.target).backButton.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            ((SimpleFitAnalogWatchFaceFrameGuide) this.target).backButton.setVisibility(View.VISIBLE);
        } else {
            ((SimpleFitAnalogWatchFaceFrameGuide) this.target).backButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Kind 13 tells the relay owner's completion that it finished and ignores obj; every other
     * kind expects the latch created for kind 15.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind){
           case 13:
               ((SuccessRelay) this.target).owner.completion.notifyCompleted();
               break;
           default:
               ((CountDownLatch) this.target).countDown();
        }
    }


    /**
     * Same elapsed-time reporting as d, with the message passed through and two null arguments.
     */
    @Override
    public final void g(int code, String message, long startMillis) {
        ((zzk) this.target).t.n(code, System.currentTimeMillis() - startMillis, null, null, message);
    }

    /**
     * Replaces any previously set listener; only the latest one is held.
     */
    @Override
    public final void setListener(StateListener listener) {
        ((AtomicReference) this.target).set(listener);
    }

    /**
     * When the container is disabled it returns before touching any state, so a pending flag stays
     * set for a later attempt. Otherwise it records time as the last activity, derives the session
     * id, stores it as the "_sid" user property and in settings, clears the pending flag, and logs
     * "_s". When feature rollouts are recorded it also logs "_ssr" carrying them under "_ffr".
     * Both events use the passed time, not the current clock.
     */
    public final void beginSession(long time) {
        AnalyticsService service = (AnalyticsService) this.target;
        service.checkOnWorkerThread();
        AppContainer appContainer = service.container;
        if (!appContainer.isEnabled()) {
            return;
        }
        service.settings().lastActiveTime.set(time);
        // Elapsed realtime is only logged; the session id and event time come from time.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        service.logger().verbose.logOneArg(Long.valueOf(elapsedRealtime), "Session started, time");
        // The session id is time in seconds, e.g. 1234567 ms gives id 1234.
        long sessionId = time / 1000;
        service.eventLogger().setUserProperty(time, sessionId, "auto", "_sid");
        service.settings().sessionId.set(sessionId);
        service.settings().sessionPending.set(false);
        Bundle params = new Bundle();
        params.putLong("_sid", sessionId);
        service.eventLogger().logEvent("auto", "_s", params, time);
        String rollouts = service.settings().featureRollouts.get();
        if (!TextUtils.isEmpty(rollouts)) {
            Bundle rolloutParams = new Bundle();
            rolloutParams.putString("_ffr", rollouts);
            service.eventLogger().logEvent("auto", "_ssr", rolloutParams, time);
        }
    }

    /**
     * Treats target as the Service and reads the logger from the container instance it yields;
     * requireInitialized runs before the logger is returned.
     */
    public final AnalyticsLogger getMeasurement() {
        AnalyticsLogger logger = AppContainer.getInstance((Service) target, null, null).log;
        AppContainer.requireInitialized(logger);
        return logger;
    }

    /**
     * Kind 0 builds a ScopedInstance from the scope node's parent. Kind 3 needs
     * Dependencies.instance to be non-null and pairs it with another TaskDispatcher held as
     * target. Every other kind delegates to a LazyProvider target and throws IllegalStateException
     * when target is null, as it is for any kind built with the single-int constructor other than
     * 15 or 16.
     */
    @Override
    public final Object createInstance() {
        switch (this.kind) {
            case 0:
                return new ScopedInstance(((ScopeNode) this.target).parent);
            case 3:
                Dependency dependency = Dependencies.instance;
                Checks.requireNonNull(dependency);
                return new BoundInstance((TaskDispatcher) this.target, dependency);
            default:
                LazyProvider provider = (LazyProvider) this.target;
                if (provider == null) {
                    throw new IllegalStateException();
                }
                return provider.createInstance();
        }
    }
}
