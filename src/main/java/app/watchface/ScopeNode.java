package app.watchface;

/** A scope inside its parent scope (null at the root). */
public final class ScopeNode {
    /**
     * Following parent links ends at the root, whose parent is null.
     */
    public final ScopeNode parent;

    public ScopeNode(ScopeNode parent) {
        this.parent = parent;
    }
}
