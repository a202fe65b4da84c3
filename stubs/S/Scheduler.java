// Stand-in for the transport runtime's upload scheduler: records each transport context handed to it.
package S;

import java.util.ArrayList;
import java.util.List;

public final class Scheduler {
    public final List<M.q> scheduled = new ArrayList<>();

    /**
     * attempt and force are ignored, unlike the real scheduler.
     */
    public void a(M.q ctx, int attempt, boolean force) {
        scheduled.add(ctx);
    }
}
