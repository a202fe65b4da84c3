// Stand-in for the transport runtime's startup pass; b is its event store, c its upload scheduler.
package S;

public final class k_2 {
    public Object b;
    public Scheduler c;
}
