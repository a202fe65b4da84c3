// Stand-in for the transport runtime's transport context: backend name, priority, extras.
package M;

public final class q {
    public final String backendName;
    public final int priority;
    public final String extras;

    public q(String backendName, int priority, String extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
