/*
 * Static methods forwarding list, collection and iterable helpers to same-named static methods of
 * s, j, k, l, o or p, with arguments unchanged and the result returned as is. The class is final
 * and stores nothing, so every behaviour, including on empty or null input, is decided by the
 * target method.
 */
package g.y;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Static facade forwarding to the implementations in this package.
 */
public final class i extends s {

    public static <T> T A(List<? extends T> $this$single) {
        return s.A($this$single);
    }

    public static <T> List<T> B(Iterable<? extends T> $this$plus, Iterable<? extends T> elements) {
        return s.B($this$plus, elements);
    }

    public static <T> List<T> C(Collection<? extends T> $this$plus, Iterable<? extends T> elements) {
        return s.C($this$plus, elements);
    }

    public static <T> List<T> D(Collection<? extends T> $this$plus, T element) {
        return s.D($this$plus, element);
    }

    public static <T> T E(Collection<? extends T> $this$random, kotlin.random.Random random) {
        return s.E($this$random, random);
    }

    public static <T> T F(Iterable<? extends T> $this$first) {
        return s.F($this$first);
    }

    public static <T> List<T> H(List<? extends T> list, kotlin.ranges.IntProgression range) {
        return s.H(list, range);
    }

    public static <T> List<T> I(Iterable<? extends T> $this$sorted, Comparator<? super T> comparator) {
        return s.I($this$sorted, comparator);
    }

    public static <T> List<T> K(Iterable<? extends T> $this$toMutableList) {
        return s.K($this$toMutableList);
    }

    public static <T> List<T> M(Collection<? extends T> $this$toList) {
        return s.M($this$toList);
    }

    public static <T> Set<T> N(Iterable<? extends T> $this$toSet) {
        return s.N($this$toSet);
    }

    public static<T> Set<T> O(Iterable<? extends T> $this$toSortedSet) {
        return s.O($this$toSortedSet);
    }

    public static <T> List<T> b(T element) {
        return j.b(element);
    }

    public static<T> ArrayList<T> c(T... elements) {
        return k.c(elements);
    }

    public static<T> List<T> e() {
        return k.e();
    }

    public static<T> List<T> g(T... elements) {
        return k.g(elements);
    }

    public static <T> List<T> h(List<? extends T> $this$filterNotNull) {
        return k.h($this$filterNotNull);
    }

    /**
     * A method may share the class name i because it declares a return type, so this is an
     * ordinary static method, not a constructor; it takes nothing and returns nothing.
     */
    public static void i() {
        k.i();
    }

    /**
     * Returns a primitive int although the elements are of type T; the value comes straight from
     * l.j.
     */
    public static <T> int j(Iterable<? extends T> $this$elementAt, int index) {
        return l.j($this$elementAt, index);
    }

    /**
     * The bound T extends Comparable<? super T> lets only lists of mutually comparable elements
     * compile, for example List<String> but not List<Object>.
     */
    public static <T extends Comparable<? super T>> void k(List<T> list) {
        o.k(list);
    }

    public static <T> void l(List<T> $this$sortWith, Comparator<? super T> comparator) {
        o.l($this$sortWith, comparator);
    }
    
    /**
     * The wildcards let a wider collection take a narrower source, for example adding an
     * Iterable<Integer> into a Collection<Number>.
     */
    public static <T> boolean m(Collection<? super T> $this$addAll, Iterable<? extends T> elements) {
        return p.m($this$addAll, elements);
    }

    public static <T> boolean n(Iterable<? extends T> $this$contains, T element) {
        return s.n($this$contains, element);
    }

    public static <T> List<T> o(Iterable<? extends T> $this$take, int n) {
        return s.o($this$take, n);
    }

    public static<T> List<T> r(Iterable<? extends T> $this$reversed) {
        return s.r($this$reversed);
    }

    public static <T> T t(List<? extends T> $this$last) {
        return s.t($this$last);
    }

    public static <T> T u(List<? extends T> $this$firstOrNull) {
        return s.u($this$firstOrNull);
    }

    /**
     * Uses raw Iterable and Function1, so element and transform types go unchecked at compile
     * time; IOException and the trailing int and Object pass through unchanged.
     */
    public static String y(Iterable $this$joinTo, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform, int i, Object obj) throws IOException {
        return s.y($this$joinTo, separator, prefix, postfix, limit, truncated, transform, i, obj);
    }

}
