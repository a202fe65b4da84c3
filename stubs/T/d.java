// Stand-in for the transport runtime's event store interface.
package T;

public interface d {
}
