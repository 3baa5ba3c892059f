/*
 * Static methods forwarding map helpers to a0 or b0 with arguments unchanged: a and b go to a0,
 * while e, f, j, l and n go to b0.
 */
package g.y;

import java.util.HashMap;
import java.util.Map;

/**
 * Static facade forwarding to the implementations in {@link a0} and {@link b0}.
 */
public final class y extends c0 {

    public static int a(int expectedSize) {
        return a0.a(expectedSize);
    }

    public static <K, V> Map<K, V> b(kotlin.Pair<? extends K, ? extends V> pair) {
        return a0.b(pair);
    }

    /**
     * Generic varargs of kotlin.Pair make Java build a generic array at each call, so callers get
     * an unchecked warning unless they suppress it.
     */
    public static <K, V> HashMap<K, V> e(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return b0.e(pairs);
    }

    public static <K, V> Map<K, V> f(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return b0.f(pairs);
    }

    public static <K, V> Map<K, V> j(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> $this$toMap) {
        return b0.j($this$toMap);
    }

    public static <K, V> Map<K, V> l(Map<? extends K, ? extends V> $this$toMap) {
        return b0.l($this$toMap);
    }

    public static<K, V> Map<K, V> n(Map<? extends K, ? extends V> $this$toSortedMap) {
        return b0.n($this$toSortedMap);
    }
    
}
