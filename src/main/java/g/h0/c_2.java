/*
 * Static methods that pass their single argument unchanged and return the result: a goes to f_2.a,
 * while c and e go to the superclass h.
 */
package g.h0;

import java.util.Iterator;
import java.util.List;

/**
 * Static facade forwarding to the implementations in this package.
 */
public final class c_2 extends h {

    public static <T> kotlin.sequences.Sequence<T> a(Iterator<? extends T> $this$asSequence) {
        return f_2.a($this$asSequence);
    }

    public static <T> Iterable<T> c(kotlin.sequences.Sequence<? extends T> $this$asIterable) {
        return h.c($this$asIterable);
    }

    public static <T> List<T> e(kotlin.sequences.Sequence<? extends T> $this$toList) {
        return h.e($this$toList);
    }

}
