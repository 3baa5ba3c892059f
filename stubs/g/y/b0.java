// Stand-in for Kotlin's MapsKt map builders and toMap / toSortedMap (shrunk name g.y.b0), handed on to kotlin-stdlib.
package g.y;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public class b0 {

    @SafeVarargs
    public static <K, V> HashMap<K, V> e(g.o<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(toKotlin(pairs));
    }

    @SafeVarargs
    public static <K, V> Map<K, V> f(g.o<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(toKotlin(pairs));
    }

    public static <K, V> Map<K, V> j(Iterable<? extends g.o<? extends K, ? extends V>> $this$toMap) {
        List<Pair<K, V>> pairs = new ArrayList<>();
        for (g.o<? extends K, ? extends V> pair : $this$toMap) {
            pairs.add(new Pair<K, V>(pair.getFirst(), pair.getSecond()));
        }
        return MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> l(Map<? extends K, ? extends V> $this$toMap) {
        return MapsKt.toMap($this$toMap);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <K, V> Map<K, V> n(Map<? extends K, ? extends V> $this$toSortedMap) {
        return MapsKt.toSortedMap((Map) $this$toSortedMap);
    }

    @SuppressWarnings("unchecked")
    private static <K, V> Pair<K, V>[] toKotlin(g.o<? extends K, ? extends V>[] pairs) {
        Pair<K, V>[] kotlinPairs = new Pair[pairs.length];
        for (int index = 0; index < pairs.length; index++) {
            kotlinPairs[index] = new Pair<K, V>(pairs[index].getFirst(), pairs[index].getSecond());
        }
        return kotlinPairs;
    }
}
