// Stand-in for Kotlin's ArraysKt asList, copyInto, sort (shrunk name g.y.e_2), handed on to kotlin-stdlib.
package g.y;

import java.util.List;
import kotlin.collections.ArraysKt;

public class e_2 {

    public static <T> List<T> a(T[] $this$asList) {
        return ArraysKt.asList($this$asList);
    }

    public static Object[] c(Object[] $this$copyInto, Object[] destination, int destinationStartIndex, int startIndex, int endIndex, int i, Object obj) {
        if ((i & 2) != 0) {
            destinationStartIndex = 0;
        }
        if ((i & 4) != 0) {
            startIndex = 0;
        }
        if ((i & 8) != 0) {
            endIndex = $this$copyInto.length;
        }
        return ArraysKt.copyInto($this$copyInto, destination, destinationStartIndex, startIndex, endIndex);
    }

    public static <T> void d(T[] $this$sort) {
        ArraysKt.sort($this$sort);
    }
}
