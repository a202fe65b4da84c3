package home;

import android.content.DialogInterface;

import app.watchface.TaskDispatcher;

/**
 * "ok" on the watch-not-selected dialog (kind 0): closes it and opens the watch picker.
 */
public final class SelectWatchClickListener implements DialogInterface.OnClickListener {
    public final TaskDispatcher owner;
    public final int kind;

    public SelectWatchClickListener(TaskDispatcher owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The kind is not read. Closes the dialog first, then opens the picker's dropdown.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((NodeRequest) owner.target).activity.watchSpinner.performClick();
    }
}
