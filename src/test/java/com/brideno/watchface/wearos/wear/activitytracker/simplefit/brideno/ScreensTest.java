/*
 * Drives the app's screens on Robolectric. Each screen is built, the main looper and background
 * work are allowed to settle, and a fixed 1080 by 2200 layout pass is forced before any assertion.
 * Tests cover banner ads after consent, the device picker and tutorial flow, the install request
 * sent to a connected watch and its error paths, navigation from the home screen, and the frame
 * guide's back button. Wearable, MobileAds and the home screen's adShowCount keep static state, so
 * reset clears them before every test.
 */
package com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AppContainer;
import app.callbacks.AdLoadListener;
import app.listeners.DeviceListSubscriber;
import app.watchface.TaskDispatcher;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.*;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.measurement.O1;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.google.android.material.tabs.TabLayout;
import events.AnalyticsEvent;
import home.NodeRequest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import tasks.TaskImpl;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void reset() {
        // An empty request configuration, so the test device ids asserted later come only from the
        // screen under test.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
        Wearable.nodes.clear();
        Wearable.sent.clear();
        SimpleFitAnalogWatchFaceHome.adShowCount = 0;
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup takes the activity through create, start, resume and visible; settle then lets
        // background work and posted callbacks finish.
        T activity = Robolectric.buildActivity(screen).setup().get();
        settle(activity);
        return activity;
    }

    /** Lets the io thread (up to 5 s for a device list) and the main looper deliver, then runs a layout pass. */
    static void settle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        View list = activity.findViewById(R.id.device_recycler);
        // At least ten rounds always run. On screens with a device list, rounds continue while its
        // adapter is unset, up to 500 rounds of 10 ms, about five seconds.
        for (int i = 0; i < 10 || list instanceof RecyclerView && ((RecyclerView) list).getAdapter() == null && i < 500; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Each round drains the main looper before measuring, so views added by posted
            // callbacks are laid out in the same round.
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2200);
            // Dispatched explicitly so global-layout listeners run after each forced layout.
            root.getViewTreeObserver().dispatchOnGlobalLayout();
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void assertBackCloses(Activity activity) {
        // Every screen uses the back_btn_device id for its back button.
        activity.findViewById(R.id.back_btn_device).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyScreenShowsOneBannerAfterConsent() {
        for (Class<? extends Activity> screen : Arrays.asList(SimpleFitAnalogWatchFaceDeviceFirstTime.class,
                SimpleFitAnalogWatchFaceDeviceList.class, SimpleFitAnalogWatchFaceFAQs.class,
                SimpleFitAnalogWatchFaceFirstTimeGuide.class, InstallationGuides.class, WatchGuides.class,
                SimpleFitAnalogWatchFaceFrameGuide.class, SimpleFitAnalogWatchFaceSettings.class)) {
            Activity activity = open(screen);
            ViewGroup ads = activity.findViewById(R.id.ad_container);
            // Exactly one banner per screen; the screen name serves as the failure message.
            assertEquals(screen.getSimpleName(), 1, ads.getChildCount());
            View banner = ads.getChildAt(0);
            assertTrue(banner instanceof AdManagerAdView);
            assertEquals(View.VISIBLE, ads.getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.loading_layout).getVisibility());
            // A second settle must neither add a banner nor replace the first, so later layout
            // passes must not reload the ad.
            settle(activity);
            assertEquals(1, ads.getChildCount());
            assertSame(banner, ads.getChildAt(0));
            // The settings screen registers a different test device id from the other screens.
            String device = screen == SimpleFitAnalogWatchFaceSettings.class ? "YOUR_SECOND_TEST_DEVICE_ID" : "YOUR_TEST_DEVICE_ID";
            assertEquals(Collections.singletonList(device), MobileAds.getRequestConfiguration().testDeviceIds);
        }
    }

    @Test
    public void bannerBeforeLayoutBelowApi30TakesTheDisplayWidth() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        for (Class<? extends Activity> screen : Arrays.asList(SimpleFitAnalogWatchFaceDeviceFirstTime.class,
                SimpleFitAnalogWatchFaceDeviceList.class, SimpleFitAnalogWatchFaceFAQs.class, SimpleFitAnalogWatchFaceFirstTimeGuide.class)) {
            // Only create runs, so the ad container is not yet laid out when loadBannerAd is
            // invoked.
            Activity activity = Robolectric.buildActivity(screen).create().get();
            // SDK_INT is forced to 29 only for the reflective call and restored in finally, so
            // later screens and tests see the real level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
            try {
                screen.getMethod("loadBannerAd").invoke(activity);
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            }
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            ViewGroup ads = activity.findViewById(R.id.ad_container);
            // With no laid-out container, the banner width is the display width in dp, truncated:
            // widthPixels / density, e.g. 1080 / 2.625 gives 411.
            assertEquals(screen.getSimpleName(), (int) (metrics.widthPixels / metrics.density), ((AdManagerAdView) ads.getChildAt(0)).adSize.width);
        }
    }

    @Test
    public void refusedConsentLoadsNoAd() {
        // Storing false under O1.KEY records a refused consent before the screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("consent", 0).edit().putBoolean(O1.KEY, false).commit();
        SimpleFitAnalogWatchFaceFAQs faqs = open(SimpleFitAnalogWatchFaceFAQs.class);
        assertEquals(0, faqs.adContainer.getChildCount());
        assertTrue(MobileAds.getRequestConfiguration().testDeviceIds.isEmpty());
        assertEquals(View.VISIBLE, faqs.loadingLayout.getVisibility());
        // Kind 4 of AdLoadListener on the screen hides both the loading layout and the ad
        // container when loading fails.
        new AdLoadListener(faqs, 4).onAdFailedToLoad(new LoadAdError("no fill"));
        assertEquals(View.GONE, faqs.loadingLayout.getVisibility());
        assertEquals(View.GONE, faqs.adContainer.getVisibility());
    }

    @Test
    public void firstRunPicksDeviceAndContinuesToTutorial() throws Exception {
        SimpleFitAnalogWatchFaceDeviceFirstTime picker = open(SimpleFitAnalogWatchFaceDeviceFirstTime.class);
        AppContainer analytics = AppContainer.getInstance(picker, null, null);
        // Empty task: waits for the session start queued when the screen opened.
        analytics.scheduler.post(() -> { }).get();
        AnalyticsEvent session = analytics.eventStore.events.get(0);
        assertEquals("_s", session.name);
        assertEquals(analytics.eventStore.userProperties.get("_sid"), session.params.getLong("_sid"));
        assertEquals("Select Your Device", text(picker, R.id.ftu));
        String[] names = picker.getResources().getStringArray(R.array.device_names);
        RecyclerView list = picker.deviceRecyclerView;
        assertEquals(names.length, list.getAdapter().getItemCount());
        assertEquals(names[0], ((TextView) list.getChildAt(0)).getText().toString());
        // Delivering the same items again through the subscriber leaves the adapter count
        // unchanged.
        new DeviceListSubscriber(picker, 0).accept(new ArrayList(picker.items));
        settle(picker);
        assertEquals(names.length, list.getAdapter().getItemCount());
        // Clicking the second row selects it and clears the first, so only one row is selected at
        // a time.
        list.getChildAt(1).performClick();
        settle(picker);
        assertTrue(list.getChildAt(1).isSelected());
        assertFalse(list.getChildAt(0).isSelected());

        picker.continueButton.performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(SimpleFitAnalogWatchFaceFirstTimeGuide.class.getName(), next.getComponent().getClassName());
        assertBackCloses(picker);
    }

    @Test
    public void deviceListAndFaqsShowTheirContent() {
        SimpleFitAnalogWatchFaceDeviceList devices = open(SimpleFitAnalogWatchFaceDeviceList.class);
        assertEquals("Device List", text(devices, R.id.ftu));
        assertEquals(devices.getResources().getStringArray(R.array.device_names).length, devices.deviceRecyclerView.getAdapter().getItemCount());
        // The device list screen has no continue button, unlike the first-run picker.
        assertNull(devices.findViewById(R.id.btn_continue));
        devices.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(devices.isFinishing());

        SimpleFitAnalogWatchFaceFAQs faqs = open(SimpleFitAnalogWatchFaceFAQs.class);
        assertEquals("FAQs", text(faqs, R.id.ftu));
        // Only fragments of the answers are checked, so surrounding wording can change without
        // breaking the test.
        assertTrue(faqs.answerView1.getText().toString().contains("After downloading the app from the Google Play Store"));
        assertTrue(faqs.answerView5.getText().toString().contains("complications you\u2019d like"));
        assertTrue(faqs.answerView7.getText().toString().contains("uninstall the app directly"));
        assertBackCloses(faqs);
    }

    @Test
    public void tutorialShowsPagesAndKeepsScreenOnWhileInFront() {
        ActivityController<SimpleFitAnalogWatchFaceFirstTimeGuide> controller = Robolectric.buildActivity(SimpleFitAnalogWatchFaceFirstTimeGuide.class).setup();
        SimpleFitAnalogWatchFaceFirstTimeGuide guide = controller.get();
        settle(guide);
        ViewPager2 pager = guide.findViewById(R.id.view_pager);
        // Two pages, with one tab for each.
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(2, ((TabLayout) guide.findViewById(R.id.tab_layout)).getTabCount());
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Keep-screen-on is set while the guide is in front and cleared once it pauses and stops.
        assertEquals(keepOn, guide.getWindow().getAttributes().flags & keepOn);
        guide.continueButton.performClick();
        assertEquals(SimpleFitAnalogWatchFaceHome.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop();
        assertEquals(0, guide.getWindow().getAttributes().flags & keepOn);
        guide.onBackPressed();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void installSendsTheRequestToTheSelectedWatch() throws Exception {
        // One connected node is added before home opens, so the spinner selects it.
        Wearable.nodes.add(new Node("watch-1", "Pixel Watch"));
        SimpleFitAnalogWatchFaceHome home = open(SimpleFitAnalogWatchFaceHome.class);
        assertEquals("Pixel Watch", home.watchSpinner.getSelectedItem().toString());
        home.findViewById(R.id.btn_install).performClick();
        // The install message is sent off the main thread, so the test polls for it up to 500
        // times at 10 ms each.
        for (int i = 0; i < 500 && Wearable.sent.isEmpty(); i++) {
            Thread.sleep(10);
        }
        // Each message is the node id, the path /install_watch_face, then this app's package name.
        assertEquals(Collections.singletonList("watch-1 /install_watch_face " + home.getPackageName()), Wearable.sent);
        assertTrue(home.loadingDialog.isShowing());
        // The loading dialog closes within two seconds of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(home.loadingDialog.isShowing());
        // A second install click does not show the loading dialog again.
        home.findViewById(R.id.btn_install).performClick();
        assertFalse(home.loadingDialog.isShowing());
    }

    @Test
    public void installTellsWhenNoWatchCanBeUsed() {
        SimpleFitAnalogWatchFaceHome home = open(SimpleFitAnalogWatchFaceHome.class);
        // With no nodes at all, clicking install opens an alert titled Watch is Not Selected.
        home.findViewById(R.id.btn_install).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Watch is Not Selected", shadowOf(dialog).getTitle().toString());

        Wearable.nodes.add(new Node("watch-1", "Pixel Watch"));
        home = open(SimpleFitAnalogWatchFaceHome.class);
        // The node is selected when home opens but cleared before the click, so install shows the
        // not-connected toast.
        Wearable.nodes.clear();
        home.findViewById(R.id.btn_install).performClick();
        assertEquals("Watch is not connected", ShadowToast.getTextOfLatestToast());

        TaskImpl failed = new TaskImpl();
        failed.setException(new IllegalStateException("no data layer"));
        // Kind 6 over a NodeRequest answers a failed node lookup with this toast.
        new TaskDispatcher(new NodeRequest(home), 6).onComplete(failed);
        assertEquals("Failed to get connected nodes", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeOpensEachScreenAndBackClosesIt() {
        SimpleFitAnalogWatchFaceHome home = open(SimpleFitAnalogWatchFaceHome.class);
        int[] buttons = {R.id.btn_faqs, R.id.btn_devices, R.id.btn_installation_guides, R.id.btn_watch_guides, R.id.btn_frame_guide, R.id.btn_settings};
        Class<?>[] screens = {SimpleFitAnalogWatchFaceFAQs.class, SimpleFitAnalogWatchFaceDeviceList.class, InstallationGuides.class,
                WatchGuides.class, SimpleFitAnalogWatchFaceFrameGuide.class, SimpleFitAnalogWatchFaceSettings.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The screen is built from the started intent, so anything the home screen puts in the
            // intent reaches it.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
            assertBackCloses(screen);
        }
    }

    @Test
    public void frameGuideBackButtonFollowsThePage() {
        SimpleFitAnalogWatchFaceFrameGuide guide = open(SimpleFitAnalogWatchFaceFrameGuide.class);
        // The back button is invisible on page 0 and visible on page 1, and clicking it returns to
        // page 0 and hides it again.
        assertEquals(View.INVISIBLE, guide.backButton.getVisibility());
        guide.guideBanner.setCurrentItem(1);
        settle(guide);
        assertEquals(View.VISIBLE, guide.backButton.getVisibility());
        guide.backButton.performClick();
        settle(guide);
        assertEquals(0, guide.guideBanner.getCurrentItem());
        assertEquals(View.INVISIBLE, guide.backButton.getVisibility());
    }
}
