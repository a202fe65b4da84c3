package home;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.SimpleFitAnalogWatchFaceHome;

/**
 * A request for the connected watches, made from the home screen.
 */
public final class NodeRequest {
    public final SimpleFitAnalogWatchFaceHome activity;

    /**
     * Gives later callbacks the home screen's dialog, picker and package name.
     */
    public NodeRequest(SimpleFitAnalogWatchFaceHome activity) {
        this.activity = activity;
    }
}
