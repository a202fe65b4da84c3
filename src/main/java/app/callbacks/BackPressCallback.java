package app.callbacks;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.R;

/**
 * Back on a screen (kind = the screen's consent kind): closes it with the slide transition.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Activity screen;

    public BackPressCallback(Activity screen, int kind) {
        // Enabled from the start, so it handles back as soon as it is added.
        super(true);
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void handleOnBackPressed() {
        screen.finish();
        // Called right after finish(), so closing uses the slide animations instead of the
        // default.
        screen.overridePendingTransition(R.anim.slide_out_left, R.anim.slide_out_right);
    }
}
