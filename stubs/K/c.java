// Stand-in for the transport runtime's upload response: status, redirect URL, wait before next request.
package K;

import java.net.URL;

public final class c {
    public final int status;
    public final URL redirect;
    public final long waitMs;

    public c(int status, URL redirect, long waitMs) {
        this.status = status;
        this.redirect = redirect;
        this.waitMs = waitMs;
    }
}
