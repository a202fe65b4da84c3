// Stand-in for the transport runtime's client metrics: time window and dropped events per source.
package P;

import A0.x_2;
import java.util.List;

public final class a_2 {
    /** Metrics objects built so far. */
    public static int e;
    /** {start, end} in ms. */
    public final long[] a;
    /** Map.Entry of log source to (reason to count). */
    public final List b;

    public a_2(x_2 g) {
        a = (long[]) g.b_2;
        b = g.e;
        e++;
    }
}
