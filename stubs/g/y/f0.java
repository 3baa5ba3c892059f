// Stand-in for Kotlin's SetsKt (shrunk name g.y.f0): the set builders, handed on to kotlin-stdlib.
package g.y;

import java.util.HashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public class f0 {

    public static <T> Set<T> b() {
        return SetsKt.emptySet();
    }

    @SafeVarargs
    public static <T> HashSet<T> c(T... elements) {
        return SetsKt.hashSetOf(elements);
    }

    @SafeVarargs
    public static <T> Set<T> d(T... elements) {
        return SetsKt.mutableSetOf(elements);
    }

    @SafeVarargs
    public static <T> Set<T> f(T... elements) {
        return SetsKt.setOf(elements);
    }
}
