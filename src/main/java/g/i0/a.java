/*
 * Forwards a single char unchanged to the superclass method c_2.d.
 */
package g.i0;

public final class a extends c_2 {

    public static int d(char $this$digitToIntOrNull) {
        return c_2.d($this$digitToIntOrNull);
    }
}
