package app.watchface;

import android.app.Dialog;

import home.NodeRequest;

/**
 * Runs later on the main thread; kind 6 closes the home screen's loading dialog.
 */
public final class DelayedAction implements Runnable {
    public final TaskDispatcher owner;
    public final int kind;

    public DelayedAction(TaskDispatcher owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The kind is not read, so every kind dismisses. The owner's target must be a NodeRequest or
     * the cast fails.
     */
    @Override
    public void run() {
        Dialog dialog = ((NodeRequest) owner.target).activity.loadingDialog;
        // Dismisses only while showing, so a second run does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
