package app.watchface;

/** Makes an instance on demand. */
public interface InstanceFactory {
    /**
     * Each call may make a new object; nothing here caches it.
     */
    Object createInstance();
}
