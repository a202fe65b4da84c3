package analytics;

import android.util.Log;

/**
 * The analytics log: one channel per kind of message; service and internal channels have their
 * own tags.
 */
public final class AnalyticsLogger {
    /**
     * Base tag; for example, serviceError logs under "Analytics-service" at ERROR priority.
     */
    static final String TAG = "Analytics";
    /**
     * Set true by AppContainer's constructor; AppContainer.requireInitialized throws until it is.
     */
    public boolean initialized;
    public final LogChannel info = new LogChannel(Log.INFO, TAG);
    public final LogChannel error = new LogChannel(Log.ERROR, TAG);
    public final LogChannel serviceError = new LogChannel(Log.ERROR, TAG + "-service");
    public final LogChannel internalError = new LogChannel(Log.ERROR, TAG + "-internal");
    public final LogChannel warning = new LogChannel(Log.WARN, TAG);
    public final LogChannel serviceWarning = new LogChannel(Log.WARN, TAG + "-service");
    public final LogChannel internalWarning = new LogChannel(Log.WARN, TAG + "-internal");
    public final LogChannel verbose = new LogChannel(Log.VERBOSE, TAG);
    public final LogChannel debug = new LogChannel(Log.DEBUG, TAG);
}
