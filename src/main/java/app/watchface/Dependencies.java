package app.watchface;

/** The dependency that bound instances share. */
public final class Dependencies {
    /**
     * Made when the class loads. The field is not final and can be reassigned.
     */
    public static Dependency instance = new Dependency();
}
