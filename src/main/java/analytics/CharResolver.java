/*
 * Turns a one-character consent code into a state.
 */
package analytics;

import com.google.android.gms.measurement.internal.zzjh;

/**
 * Reads a state from its one-character code.
 */
public final class CharResolver {
    public static zzjh fromChar(char c) {
        switch (c) {
            case '0':
                return zzjh.DENIED;
            case '1':
                return zzjh.GRANTED;
            // Any other character, such as '2' or a space, falls back to UNINITIALIZED.
            default:
                return zzjh.UNINITIALIZED;
        }
    }
}
