// Stand-in for the transport runtime's upload response: status, redirect URL, wait before next request.
package K;

import java.net.URL;

public final class c {
    public final int a;
    public final URL b;
    public final long c;

    public c(int status, URL redirect, long waitMs) {
        a = status;
        b = redirect;
        c = waitMs;
    }
}
