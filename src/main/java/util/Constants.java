package util;

/**
 * Shared constants; {@code chars} is only touched, never filled.
 */
public final class Constants {
    public static char[] chars;
}
