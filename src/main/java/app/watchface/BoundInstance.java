package app.watchface;

/** An instance bound to its maker and a dependency. */
public final class BoundInstance {
    public final TaskDispatcher owner;
    public final Dependency dependency;

    /**
     * Both references are fixed at construction and never reassigned.
     */
    public BoundInstance(TaskDispatcher owner, Dependency dependency) {
        this.owner = owner;
        this.dependency = dependency;
    }
}
