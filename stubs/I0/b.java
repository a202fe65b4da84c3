// Stand-in for the Firebase task continuation.
package I0;

public interface b {
    Object e(h_2 task);
}
