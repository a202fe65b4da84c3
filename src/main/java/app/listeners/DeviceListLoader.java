package app.listeners;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.R;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.SimpleFitAnalogWatchFaceDeviceFirstTime;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.SimpleFitAnalogWatchFaceDeviceList;

/**
 * Builds the device list of a screen from the device_names resource into the screen's items;
 * kind 0 is the first-time device screen, 1 the device list screen. Runs off the main thread.
 */
public final class DeviceListLoader implements Callable<ArrayList> {
    public final int kind;
    public final Object screen;

    public DeviceListLoader(Object screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public ArrayList call() {
        ArrayList items;
        String[] names;
        // Any kind other than 0 casts the screen to the device list screen.
        if (kind == 0) {
            SimpleFitAnalogWatchFaceDeviceFirstTime firstTime = (SimpleFitAnalogWatchFaceDeviceFirstTime) screen;
            items = firstTime.items;
            names = firstTime.getResources().getStringArray(R.array.device_names);
        } else {
            SimpleFitAnalogWatchFaceDeviceList deviceList = (SimpleFitAnalogWatchFaceDeviceList) screen;
            items = deviceList.items;
            names = deviceList.getResources().getStringArray(R.array.device_names);
        }
        // Appends without clearing, so each load adds the full set of names to the screen's items
        // again.
        items.addAll(Arrays.asList(names));
        // Returns a copy, separate from the screen's items, for the subscriber to hand to the
        // adapter.
        return new ArrayList(items);
    }
}
