// Stand-in for Firebase Sessions' event logger: encodes session events and sends them on its transport.
package com.google.firebase.sessions;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public final class EventGDTLogger {
    /** The transport: every payload sent, in order. */
    public final List<String> sent = new ArrayList<>();

    public static Object a(EventGDTLogger logger, SessionEvent event) {
        String json = "{\"sessionId\":" + JSONObject.quote(event.sessionId) + "}";
        logger.sent.add(json);
        return json;
    }
}
