// Stand-in for Kotlin's MapsKt map builders and toMap / toSortedMap (shrunk name g.y.b0), handed on to kotlin-stdlib.
package g.y;

import java.util.HashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public class b0 {

    @SafeVarargs
    public static <K, V> HashMap<K, V> e(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> f(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> j(Iterable<? extends Pair<? extends K, ? extends V>> $this$toMap) {
        return MapsKt.toMap($this$toMap);
    }

    public static <K, V> Map<K, V> l(Map<? extends K, ? extends V> $this$toMap) {
        return MapsKt.toMap($this$toMap);
    }

    /**
     * Takes any key type, where Kotlin requires Comparable keys; other keys fail at run time when
     * sorted.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <K, V> Map<K, V> n(Map<? extends K, ? extends V> $this$toSortedMap) {
        return MapsKt.toSortedMap((Map) $this$toSortedMap);
    }
}
