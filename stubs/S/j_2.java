// Stand-in for the transport runtime's metrics uploader; i is its event store.
package S;

public final class j_2 {
    public Object i;
}
