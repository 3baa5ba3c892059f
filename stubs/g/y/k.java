// Stand-in for Kotlin's CollectionsKt list builders (shrunk name g.y.k), handed on to kotlin-stdlib.
package g.y;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class k {

    @SafeVarargs
    public static <T> ArrayList<T> c(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> e() {
        return CollectionsKt.emptyList();
    }

    @SafeVarargs
    public static <T> List<T> g(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> h(List<? extends T> $this$filterNotNull) {
        return CollectionsKt.filterNotNull($this$filterNotNull);
    }

    public static void i() {
        CollectionsKt.throwIndexOverflow();
    }
}
