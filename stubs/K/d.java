// Stand-in for the transport runtime's HTTP backend: read timeout and the request body encoder.
package K;

import com.google.firebase.encoders.DataEncoder;

public final class d {
    public int g;
    public DataEncoder a_3;
}
