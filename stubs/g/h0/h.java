// Stand-in for Kotlin's SequencesKt asIterable and toList (shrunk name g.h0.h), handed on to kotlin-stdlib.
package g.h0;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class h {

    public static <T> Iterable<T> c(Sequence<? extends T> $this$asIterable) {
        return SequencesKt.asIterable($this$asIterable);
    }

    public static <T> List<T> e(Sequence<? extends T> $this$toList) {
        return SequencesKt.toList($this$toList);
    }
}
