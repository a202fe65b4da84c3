package events;

import com.google.android.gms.internal.ads.I0_2;

/** Told of an ad event, with an optional error. */
public interface AdEventListener {
    /**
     * Called once for each event, errors included.
     */
    void onEvent(I0_2 event);
}
