package app.watchface;

/** Told of state changes. */
public interface StateListener {
}
