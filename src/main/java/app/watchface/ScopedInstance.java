package app.watchface;

/** An instance that lives in a scope. */
public final class ScopedInstance {
    public final ScopeNode scope;

    /**
     * The scope is set once, here, and never changes.
     */
    public ScopedInstance(ScopeNode scope) {
        this.scope = scope;
    }
}
