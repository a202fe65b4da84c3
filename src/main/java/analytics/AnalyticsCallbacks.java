/*
 * Receives one logged event with its origin, name and parameters.
 */
package analytics;

import android.os.Bundle;

public interface AnalyticsCallbacks {
    void onLogEvent(String origin, String name, Bundle params);
}
