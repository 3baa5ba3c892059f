// Stand-in for Kotlin's CollectionsKt listOf(element) (shrunk name g.y.j), handed on to kotlin-stdlib.
package g.y;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class j {

    public static <T> List<T> b(T element) {
        return CollectionsKt.listOf(element);
    }
}
