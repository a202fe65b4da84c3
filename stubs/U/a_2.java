// Stand-in for a one-argument function interface (also the event store's cursor mapper).
package U;

public interface a_2 {
    Object apply(Object o);
}
