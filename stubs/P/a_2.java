// Stand-in for the transport runtime's client metrics: time window and dropped events per source.
package P;

import A0.x_2;
import java.util.List;

public final class a_2 {
    /** {start, end} in ms. */
    public final long[] window;
    /** Map.Entry of log source to (reason to count). */
    public final List drops;

    public a_2(x_2 g) {
        window = (long[]) g.b_2;
        drops = g.e;
    }
}
