// Stand-in for the transport runtime's unit of work run inside the event store.
package J;

public interface c {
    Object execute();
}
