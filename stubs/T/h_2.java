// Stand-in for the transport runtime's SQLite event store; records dropped events per source and reason.
package T;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

public final class h_2 extends SQLiteOpenHelper {
    /** o() is now in ms. */
    public interface Clock { long o(); }

    /** d is the maximum age of an event in ms. */
    public static final class Config { public long d; }

    public Clock e = System::currentTimeMillis;
    public final Config j = new Config();

    public h_2(Context ctx, long maxAgeMs) {
        super(ctx, "events.db", null, 1);
        j.d = maxAgeMs;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT, timestamp_ms INTEGER)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason TEXT, events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{e.o()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int from, int to) {
    }

    public SQLiteDatabase a() {
        return getWritableDatabase();
    }

    /** Adds count to the drops recorded for the source and reason. */
    public void e(int count, LogEventDropped$Reason reason, String source) {
        a().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?) ON CONFLICT (log_source, reason)"
                + " DO UPDATE SET events_dropped_count = events_dropped_count + excluded.events_dropped_count",
                new Object[]{source, reason.name(), count});
    }

    public static Object h(Cursor c, U.a_2 mapper) {
        try {
            return mapper.apply(c);
        } finally {
            c.close();
        }
    }
}
