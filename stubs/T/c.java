// Stand-in for the transport runtime's client-metrics store interface.
package T;

public interface c {
}
