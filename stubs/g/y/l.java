// Stand-in for Kotlin's CollectionsKt collectionSizeOrDefault (shrunk name g.y.l), handed on to kotlin-stdlib.
package g.y;

import kotlin.collections.CollectionsKt;

public class l {

    public static <T> int j(Iterable<? extends T> $this$collectionSizeOrDefault, int i) {
        return CollectionsKt.collectionSizeOrDefault($this$collectionSizeOrDefault, i);
    }
}
