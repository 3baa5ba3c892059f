/*
 * Static methods forwarding array helpers to e_2 or f_2, passing every argument unchanged and
 * returning the result; a, c and d go to e_2, the rest to f_2.
 */
package g.y;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

/**
 * Static facade forwarding to the implementations inherited from {@link f_2} and {@link e_2}.
 */
public final class b_2 extends f_2 {

    public static <T> List<T> a(T[] $this$asList) {
        return e_2.a($this$asList);
    }

    /**
     * All seven arguments, including the trailing int and Object, pass to e_2.c in the same order.
     */
    public static Object[] c(Object[] $this$copyInto, Object[] destination, int destinationStartIndex, int startIndex, int endIndex, int i, Object obj) {
        return e_2.c($this$copyInto, destination, destinationStartIndex, startIndex, endIndex, i, obj);
    }

    public static <T> void d(T[] $this$sort) {
        e_2.d($this$sort);
    }

    public static <T> boolean f(T[] $this$contains, T element) {
        return f_2.f($this$contains, element);
    }

    public static int g(int[] $this$sum) {
       return f_2.g($this$sum);
    }

    public static <T> T j(T[] $this$single) {
        return f_2.j($this$single);
    }

    public static<T> List<T> l(T[] $this$sortedWith, Comparator<? super T > comparator) {
        return f_2.l($this$sortedWith, comparator);
    }

    public static<T> HashSet<T> n(T[] $this$toHashSet) {
        return f_2.n($this$toHashSet);
    }

    /**
     * Needs its own char[] signature because a primitive char array cannot bind to the generic T[]
     * that j takes.
     */
    public static char i(char[] $this$single) {
        return f_2.i($this$single);
    }

    public static<T> List<T> o(T[] $this$toList) {
        return f_2.o($this$toList);
    }
}
