package app.listeners;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Logs a failed device list load; kind as in DeviceListLoader.
 */
public final class DeviceListErrorHandler implements Consumer<Throwable> {
    public final int kind;

    public DeviceListErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // The throwable is logged with its stack trace; this handler leaves the list as it was.
        Log.e("DeviceList", "Device list " + kind + " failed to load", error);
    }
}
