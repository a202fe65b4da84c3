// Stand-in for Firebase Remote Config's task of the active config.
package I0;

public final class p_2 extends h_2 {
}
