// Stand-in for Kotlin's CollectionsKt sort / sortWith (shrunk name g.y.o), handed on to kotlin-stdlib.
package g.y;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class o {

    public static <T extends Comparable<? super T>> void k(List<T> list) {
        CollectionsKt.sort(list);
    }

    public static <T> void l(List<T> $this$sortWith, Comparator<? super T> comparator) {
        CollectionsKt.sortWith($this$sortWith, comparator);
    }
}
