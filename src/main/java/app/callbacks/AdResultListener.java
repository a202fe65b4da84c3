package app.callbacks;

import com.google.android.gms.internal.ads.I0_2;

/**
 * Callback that receives an optional error before ads are set up.
 * The parameter may be null.
 */
public interface AdResultListener {
    /**
     * A null result means there is no error to report.
     */
    void onAdRequestResult(I0_2 result);
}
