// Stand-in for the Firebase success continuation: the next task from a result.
package I0;

public interface g_2 {
    h_2 then(Object result);
}
