package analytics;

import android.util.Log;

/**
 * Writes messages to android.util.Log at one priority under one tag, arguments after the text.
 */
public final class LogChannel {
    public final int priority;
    public final String tag;

    public LogChannel(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    public void log(String msg) {
        Log.println(priority, tag, msg);
    }

    public void logOneArg(Object a, String msg) {
        // The argument follows the text, e.g. logOneArg(5, "count") writes "count: 5".
        log(msg + ": " + a);
    }

    public void logTwoArgs(Object a, String msg, Object b) {
        // Arguments are joined with ", " in the order given.
        log(msg + ": " + a + ", " + b);
    }

    public void logThreeArgs(String msg, Object a, Object b, Object c) {
        log(msg + ": " + a + ", " + b + ", " + c);
    }
}
