// Stand-in for Kotlin's SequencesKt asSequence (shrunk name g.h0.f_2): a sequence over an iterator, iterable once.
package g.h0;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class f_2 {

    public static <T> Sequence<T> a(Iterator<? extends T> $this$asSequence) {
        return SequencesKt.asSequence($this$asSequence);
    }
}
