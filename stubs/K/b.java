// Stand-in for the transport runtime's upload request: target URL, body to encode, optional API key.
package K;

import java.net.URL;

public final class b {
    public URL a;
    public Object b;
    public String c;
}
