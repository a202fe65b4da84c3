package home;

import android.content.DialogInterface;

/**
 * Closes a canceled dialog; kind 2 is the watch-not-selected dialog.
 */
public final class SimpleDismissListener implements DialogInterface.OnCancelListener {
    public final int kind;

    public SimpleDismissListener(int kind) {
        this.kind = kind;
    }

    /**
     * The kind is not read, so every kind just dismisses.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
