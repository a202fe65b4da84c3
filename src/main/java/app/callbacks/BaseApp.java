package app.callbacks;

import android.app.Application;

/**
 * Base class for the application.
 */
public abstract class BaseApp extends Application {
    /**
     * Always 0; it is assigned once in the static initializer.
     */
    public static final int FLAG;

    static {
        FLAG = 0;
    }
}
