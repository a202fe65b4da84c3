// Stand-in for the Firebase task: its result once done.
package I0;

public class h_2 {
    public Object result;
}
