// Stand-in for Crashlytics' report coordinator: keeps each sent report; a null one was not sent.
package com.google.firebase.crashlytics.internal.common;

import I0.h_2;
import java.util.ArrayList;
import java.util.List;

public final class SessionReportingCoordinator {
    public final List<Object> sent = new ArrayList<>();

    public static Object b(SessionReportingCoordinator coordinator, h_2 task) {
        return task.result != null && coordinator.sent.add(task.result);
    }
}
