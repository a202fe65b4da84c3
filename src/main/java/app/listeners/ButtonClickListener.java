/*
 * Moves the first-time flow forward one screen.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.SimpleFitAnalogWatchFaceFirstTimeGuide;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.SimpleFitAnalogWatchFaceHome;

/**
 * Continue: kind 0 goes from the device picker to the tutorial, kind 1 from the tutorial to home.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * 0 selects the tutorial as the next screen; every other value selects home.
     */
    public final int kind;
    public final Activity screen;

    public ButtonClickListener(Activity screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Class<?> next = kind == 0 ? SimpleFitAnalogWatchFaceFirstTimeGuide.class : SimpleFitAnalogWatchFaceHome.class;
        // The current screen is not finished, so Back returns to it.
        screen.startActivity(new Intent(screen, next));
    }
}
