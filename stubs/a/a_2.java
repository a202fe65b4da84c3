// Stand-in for the transport runtime's logging helper over android.util.Log.
package a;

import android.util.Log;

public final class a_2 {
    /**
     * Returns the tag as given, while the runtime's helper prefixes it.
     */
    public static String s(String tag) {
        return tag;
    }

    public static void m(String tag, String fmt, Object arg) {
        if (Log.isLoggable(s(tag), Log.DEBUG)) Log.d(s(tag), String.format(fmt, arg));
    }

    public static void n(String tag, String msg, Throwable t) {
        if (Log.isLoggable(s(tag), Log.ERROR)) Log.e(s(tag), msg, t);
    }
}
