package adapters;

/**
 * The device list screen's rows: the same rows, and the same tap, as on the first-time device
 * screen.
 */
public final class DeviceListAdapter extends DeviceAdapter {
}
