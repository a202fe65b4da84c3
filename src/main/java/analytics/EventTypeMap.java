package analytics;

import com.google.android.gms.internal.measurement.zzs;

/**
 * Maps a log level's ordinal to the case TaskDispatcher.logEvent switches on; DEBUG maps to none.
 */
public final class EventTypeMap {
    /**
     * Sized to cover every ordinal; an entry left at 0, like DEBUG's, matches no case.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzs =
            new int[zzs.values().length];

    static {
        int[] m = $SwitchMap$com$google$android$gms$internal$measurement$zzs;
        m[zzs.INFO.ordinal()] = 1;
        m[zzs.ERROR.ordinal()] = 2;
        m[zzs.WARN.ordinal()] = 3;
        m[zzs.VERBOSE.ordinal()] = 4;
    }
}
