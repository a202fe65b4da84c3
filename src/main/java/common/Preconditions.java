/*
 * Throws a NullPointerException with no message when the argument is null.
 */
package common;

public final class Preconditions {
    public static void checkNotNull(Object o) {
        if (o == null) throw new NullPointerException();
    }
}
