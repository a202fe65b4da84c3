/*
 * Wraps an AlertDialog.Builder so that title, message, positive button and cancel listener can be
 * set in one chain, each setter returning this. show builds and displays the dialog and returns
 * it.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Chained set-up of an alert dialog.
 */
public final class AlertBuilder {
    public final AlertDialog.Builder builder;

    public AlertBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    public AlertBuilder title(String title) {
        builder.setTitle(title);
        return this;
    }

    public AlertBuilder message(String message) {
        builder.setMessage(message);
        return this;
    }

    /**
     * The listener is called when the positive button is pressed, with the dialog and the button's
     * id.
     */
    public AlertBuilder positiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public AlertBuilder cancelListener(DialogInterface.OnCancelListener listener) {
        builder.setOnCancelListener(listener);
        return this;
    }

    public AlertDialog show() {
        return builder.show();
    }
}
