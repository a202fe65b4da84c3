// Stand-in for the transport runtime's client-metrics builder: b_2 window, e per-source drops, f, j namespace.
package A0;

import java.util.List;

public final class x_2 {
    public Object b_2;
    public List e;
    public Object f;
    public String j;
}
