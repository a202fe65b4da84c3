// Stand-in for the transport runtime's upload response parser: reads the JSON wait time.
package L;

import java.io.BufferedReader;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

public final class v {
    public long a;

    public static v a(BufferedReader r) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (String line; (line = r.readLine()) != null; ) sb.append(line);
        v res = new v();
        try {
            res.a = new JSONObject(sb.toString()).optLong("nextRequestWaitMillis");
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return res;
    }
}
