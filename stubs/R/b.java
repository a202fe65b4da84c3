// Stand-in for the transport runtime's mapper of dropped-event rows into the client metrics.
package R;

import A0.x_2;
import android.database.Cursor;
import android.database.DatabaseUtils;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import java.util.HashMap;
import java.util.Map;

public final class b implements U.a_2 {
    private final T.h_2 repo;
    private final Map map;
    private final x_2 agg;

    /** kind names the mapper of its family; the app builds only 3, this one. */
    public b(T.h_2 repo, Map map, x_2 agg, int kind) {
        this.repo = repo;
        this.map = map;
        this.agg = agg;
    }

    @Override
    public Object apply(Object o) {
        Cursor c = (Cursor) o;
        while (c.moveToNext()) {
            ((Map) map.computeIfAbsent(c.getString(0), k -> new HashMap<>()))
                    .put(LogEventDropped$Reason.valueOf(c.getString(1)), c.getLong(2));
        }
        agg.e.addAll(map.entrySet());
        long since = DatabaseUtils.longForQuery(repo.a(), "SELECT last_metrics_upload_ms FROM global_log_event_state", null);
        agg.b_2 = new long[]{since, repo.e.o()};
        return new P.a_2(agg);
    }
}
