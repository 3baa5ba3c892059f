// Stand-in for Kotlin's SequencesKt asIterable and toList (shrunk name g.h0.h), handed on to kotlin-stdlib.
package g.h0;

import java.util.Iterator;
import java.util.List;
import kotlin.sequences.SequencesKt;

public class h {

    @SuppressWarnings("unchecked")
    public static <T> Iterable<T> c(b_2<? extends T> $this$asIterable) {
        return SequencesKt.asIterable(() -> (Iterator<T>) $this$asIterable.iterator());
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> e(b_2<? extends T> $this$toList) {
        return SequencesKt.toList(() -> (Iterator<T>) $this$toList.iterator());
    }
}
