package app.watchface;

/** Told when work is canceled. */
public interface CancelCallback {
}
