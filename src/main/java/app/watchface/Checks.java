/*
 * Throws a bare NullPointerException for null; any other value passes.
 */
package app.watchface;

/** Argument checks. */
public final class Checks {
    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
