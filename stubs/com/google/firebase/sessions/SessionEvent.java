// Stand-in for Firebase Sessions' session event.
package com.google.firebase.sessions;

public final class SessionEvent {
    public final String a;

    public SessionEvent(String sessionId) {
        a = sessionId;
    }
}
