// Stand-in for Firebase Sessions' session event.
package com.google.firebase.sessions;

public final class SessionEvent {
    public final String sessionId;

    public SessionEvent(String sessionId) {
        this.sessionId = sessionId;
    }
}
