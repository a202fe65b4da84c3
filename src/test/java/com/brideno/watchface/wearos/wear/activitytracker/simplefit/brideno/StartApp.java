/*
 * Starts the app's launcher activity under Robolectric and prints, depth first, the texts, buttons
 * and banner placeholders on its first screen. The launcher activity is found from the app's own
 * package, so the test names no screen class. It is built through create, start and resume. The
 * main looper is then run several times while the window is laid out at 1080 by 2200 px, so that
 * work posted after startup shows in the printout. The test asserts nothing and fails only if
 * something throws.
 */
package com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as the launcher does, and prints what the first screen
 * shows. Not part of the test run: `mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The result is null if the package declares no launcher activity, and the next line then
        // throws a NullPointerException.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> screen = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // The launcher intent is passed in so the activity's getIntent sees the same action and
        // category.
        Activity activity = Robolectric.buildActivity(screen, main).setup().get();
        View root = activity.getWindow().getDecorView();
        // Each of the 50 passes sleeps 20 ms, about one second in all, then runs what is queued on
        // the main looper. Measuring and laying out again each pass gives sizes to views added by
        // those tasks.
        for (int i = 0; i < 50; i++) { // lets the io thread deliver the lists, and the ads load
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2200);
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root);
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button extends TextView, so it is checked first and shown in brackets. Empty text views
        // print nothing.
        if (view instanceof Button) {
            System.out.println("[" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view.getClass().getSimpleName().equals("AdManagerAdView")) {
            System.out.println("(banner ad)");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
