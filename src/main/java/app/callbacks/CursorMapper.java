package app.callbacks;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

// Maps a whole cursor of the event store to a result; kind selects the rows it reads
public final class CursorMapper implements U.a_2 {

    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        Cursor c = (Cursor) arg;
        switch (this.kind) {
            case 3: {
                // Rows of (_id, backend_name, priority, extras) become transport contexts.
                List<M.q> contexts = new ArrayList<>();
                // Starts before the first row and reads every row; an empty cursor gives an empty
                // list.
                while (c.moveToNext()) {
                    // Column 0 (_id) is skipped.
                    contexts.add(new M.q(c.getString(1), c.getInt(2), c.getString(3)));
                }
                return contexts;
            }
            default:
                // Only kind 3 is mapped; any other kind throws.
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
