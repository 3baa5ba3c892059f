// Stand-in for Kotlin's ArraysKt (shrunk name g.y.f_2): the array functions, handed on to kotlin-stdlib.
package g.y;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.ArraysKt;

public class f_2 {

    public static <T> boolean f(T[] $this$contains, T element) {
        return ArraysKt.contains($this$contains, element);
    }

    public static int g(int[] $this$sum) {
        return ArraysKt.sum($this$sum);
    }

    public static char i(char[] $this$single) {
        return ArraysKt.single($this$single);
    }

    public static <T> T j(T[] $this$single) {
        return ArraysKt.single($this$single);
    }

    public static <T> List<T> l(T[] $this$sortedWith, Comparator<? super T> comparator) {
        return ArraysKt.sortedWith($this$sortedWith, comparator);
    }

    public static <T> HashSet<T> n(T[] $this$toHashSet) {
        return ArraysKt.toHashSet($this$toHashSet);
    }

    public static <T> List<T> o(T[] $this$toList) {
        return ArraysKt.toList($this$toList);
    }
}
