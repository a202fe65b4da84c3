/*
 * Logs that mobile ads finished initializing for the first-time device screen. Nothing else is
 * triggered here, and the status is only used to build the log message.
 */
package app.listeners;

import android.util.Log;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.SimpleFitAnalogWatchFaceDeviceFirstTime;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialisation listener of the screen; kind 0 comes from the consent callback, 1 from onCreate.
 */
public final class DeviceFirstTimeAdInitListener implements OnInitializationCompleteListener {
    public final int kind;
    /**
     * Read only for its class name in the log line.
     */
    public final SimpleFitAnalogWatchFaceDeviceFirstTime owner;

    public DeviceFirstTimeAdInitListener(SimpleFitAnalogWatchFaceDeviceFirstTime owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // The kind in brackets tells apart the consent-callback path (0) from the onCreate path
        // (1).
        Log.i("SDK LOAD", "Ads ready for " + owner.getLocalClassName() + " (" + kind + ")");
    }
}
