package app.listeners;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.SimpleFitAnalogWatchFaceDeviceFirstTime;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.SimpleFitAnalogWatchFaceDeviceList;

/**
 * Puts the loaded rows into the screen's adapter, replacing any earlier ones, and shows them in
 * the device list; kind as in DeviceListLoader. Runs on the main thread.
 */
public final class DeviceListSubscriber implements Consumer<ArrayList> {
    public final int kind;
    public final Object screen;

    public DeviceListSubscriber(Object screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void accept(ArrayList rows) {
        if (kind == 0) {
            SimpleFitAnalogWatchFaceDeviceFirstTime firstTime = (SimpleFitAnalogWatchFaceDeviceFirstTime) screen;
            // Clearing before addAll replaces the earlier rows; an empty result leaves the list
            // empty.
            firstTime.deviceAdapter.items.clear();
            firstTime.deviceAdapter.items.addAll(rows);
            // Setting the adapter again makes the view rebind every row from the new items.
            firstTime.deviceRecyclerView.setAdapter(firstTime.deviceAdapter);
        } else {
            SimpleFitAnalogWatchFaceDeviceList deviceList = (SimpleFitAnalogWatchFaceDeviceList) screen;
            deviceList.deviceAdapter.items.clear();
            deviceList.deviceAdapter.items.addAll(rows);
            deviceList.deviceRecyclerView.setAdapter(deviceList.deviceAdapter);
        }
    }
}
