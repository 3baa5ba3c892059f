// Stand-in for Kotlin's CollectionsKt (shrunk name g.y.s): the iterable and list functions, handed on to kotlin-stdlib.
package g.y;

import java.io.IOException;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;

public class s {

    public static <T> T A(List<? extends T> $this$single) {
        return CollectionsKt.single($this$single);
    }

    public static <T> List<T> B(Iterable<? extends T> $this$plus, Iterable<? extends T> elements) {
        return CollectionsKt.plus($this$plus, elements);
    }

    public static <T> List<T> C(Collection<? extends T> $this$plus, Iterable<? extends T> elements) {
        return CollectionsKt.plus($this$plus, elements);
    }

    public static <T> List<T> D(Collection<? extends T> $this$plus, T element) {
        return CollectionsKt.plus($this$plus, element);
    }

    public static <T> T E(Collection<? extends T> $this$random, Random random) {
        return CollectionsKt.random($this$random, random);
    }

    public static <T> T F(Iterable<? extends T> $this$first) {
        return CollectionsKt.first($this$first);
    }

    public static <T> List<T> H(List<? extends T> list, IntProgression range) {
        return CollectionsKt.slice(list, range);
    }

    public static <T> List<T> I(Iterable<? extends T> $this$sorted, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith($this$sorted, comparator);
    }

    public static <T> List<T> K(Iterable<? extends T> $this$toMutableList) {
        return CollectionsKt.toMutableList($this$toMutableList);
    }

    /**
     * Always a new mutable list, whereas Kotlin's toList gives a read-only emptyList or
     * single-element list for sizes 0 and 1.
     */
    public static <T> List<T> M(Collection<? extends T> $this$toList) {
        return CollectionsKt.toMutableList($this$toList);
    }

    public static <T> Set<T> N(Iterable<? extends T> $this$toSet) {
        return CollectionsKt.toSet($this$toSet);
    }

    /**
     * Takes any element type, where Kotlin requires Comparable elements; other elements fail at
     * run time when sorted.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Set<T> O(Iterable<? extends T> $this$toSortedSet) {
        return CollectionsKt.toSortedSet((Iterable) $this$toSortedSet);
    }

    public static <T> boolean n(Iterable<? extends T> $this$contains, T element) {
        return CollectionsKt.contains($this$contains, element);
    }

    public static <T> List<T> o(Iterable<? extends T> $this$take, int n) {
        return CollectionsKt.take($this$take, n);
    }

    public static <T> List<T> r(Iterable<? extends T> $this$reversed) {
        return CollectionsKt.reversed($this$reversed);
    }

    public static <T> T t(List<? extends T> $this$last) {
        return CollectionsKt.last($this$last);
    }

    public static <T> T u(List<? extends T> $this$firstOrNull) {
        return CollectionsKt.firstOrNull($this$firstOrNull);
    }

    @SuppressWarnings("unchecked")
    public static String y(Iterable $this$joinTo, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int i, Object obj) throws IOException {
        if ((i & 1) != 0) {
            separator = ", ";
        }
        if ((i & 2) != 0) {
            prefix = "";
        }
        if ((i & 4) != 0) {
            postfix = "";
        }
        if ((i & 8) != 0) {
            limit = -1;
        }
        if ((i & 16) != 0) {
            truncated = "...";
        }
        if ((i & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString((Iterable<Object>) $this$joinTo, separator, prefix, postfix, limit, truncated, transform);
    }
}
