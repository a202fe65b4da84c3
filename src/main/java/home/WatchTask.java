/*
 * Sends the app's package name, as UTF-8 bytes, to one watch node under the install path, then
 * logs either success or the send's exception. The owner's target must be a NodeRequest, because
 * the package name is read through its activity.
 */
package home;

import android.util.Log;

import java.nio.charset.StandardCharsets;

import app.watchface.TaskDispatcher;

import com.google.android.gms.wearable.Wearable;

/**
 * Kind 2: sends the install request for this watch face to the watch; runs on its own thread.
 */
public final class WatchTask implements Runnable {
    public static final String INSTALL_PATH = "/install_watch_face";
    public final int kind;
    public final TaskDispatcher owner;
    public final String nodeId;

    public WatchTask(int kind, TaskDispatcher owner, String nodeId) {
        this.kind = kind;
        this.owner = owner;
        this.nodeId = nodeId;
    }

    @Override
    public void run() {
        String packageName = ((NodeRequest) owner.target).activity.getPackageName();
        // Sending is asynchronous, so run returns before the outcome is known. The outcome is only
        // logged, keyed by node id.
        Wearable.sendMessage(nodeId, INSTALL_PATH, packageName.getBytes(StandardCharsets.UTF_8))
                .addOnCompleteListener(task -> Log.i("WatchTask", nodeId + (task.isSuccessful() ? ": install request sent" : ": " + task.getException())));
    }
}
