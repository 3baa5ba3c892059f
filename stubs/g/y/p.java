// Stand-in for Kotlin's CollectionsKt addAll (shrunk name g.y.p), handed on to kotlin-stdlib.
package g.y;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public class p {

    public static <T> boolean m(Collection<? super T> $this$addAll, Iterable<? extends T> elements) {
        return CollectionsKt.addAll($this$addAll, elements);
    }
}
