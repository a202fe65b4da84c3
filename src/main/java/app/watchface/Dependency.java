package app.watchface;

/** Something an instance is bound to. */
public final class Dependency {
}
