// Stand-in for Kotlin's MapsKt mapCapacity and mapOf(pair) (shrunk name g.y.a0), handed on to kotlin-stdlib.
package g.y;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public class a0 {

    public static int a(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> b(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
