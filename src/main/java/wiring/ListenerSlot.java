package wiring;

import app.watchface.StateListener;

/** Holds one listener. */
public interface ListenerSlot {
    /**
     * The tests check that the slot then holds this same listener instance.
     */
    void setListener(StateListener listener);
}
