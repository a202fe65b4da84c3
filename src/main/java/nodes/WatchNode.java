package nodes;

/**
 * A connected watch as the watch picker lists it.
 */
public final class WatchNode {
    public final String id;
    public final String name;

    public WatchNode(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * ArrayAdapter shows this, so the picker lists names.
     */
    @Override
    public String toString() {
        return name;
    }
}
