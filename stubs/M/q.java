// Stand-in for the transport runtime's transport context: backend name, priority, extras.
package M;

public final class q {
    public final String a;
    public final int b;
    public final String c;

    public q(String backend, int priority, String extras) {
        a = backend;
        b = priority;
        c = extras;
    }
}
