/*
 * Checks a set of static helpers from the g packages against plain inputs, with one test per
 * group: collections and arrays, ranges, sequences, text, the int arguments before a trailing
 * null, and the exceptions thrown on empty or bad input. Each test builds its own inputs, so the
 * tests share only the UP comparator and can run in any order. Every expected value is a literal,
 * so any change in a helper's output shows up as a failed equality.
 */
package g;

import static org.junit.Assert.*;

import g.i0.g_2;
import g.y.b_2;
import g.y.d0;
import g.y.i;
import g.y.y;
import java.util.*;
import org.junit.Test;

public class FacadesTest {
    /**
     * Natural ascending order. collections passes it, and its reversed form, wherever a Comparator
     * is taken.
     */
    static final Comparator<Integer> UP = Comparator.naturalOrder();

    @Test public void collections() throws Exception {
        // l must keep the order 3, 1, 2 for the whole test, because later expectations such as [3,
        // 1] from i.o(l, 2) and 2 from i.t(l) are worked out on that order.
        List<Integer> l = i.g(3, 1, 2);
        assertEquals("1, 2, 3", i.y(i.I(l, UP), null, null, null, 0, null, null, 63, null));
        assertEquals(List.of(2, 1, 3), i.r(l));
        assertEquals(List.of(3, 1, 2, 4, 5), i.B(i.D(l, 4), List.of(5)));
        assertEquals(List.of(1, 2), i.H(l, g.f0.g_2.f(1, 2)));
        assertEquals(List.of(3, 1), i.o(l, 2));
        assertEquals(List.of(1, 3), i.h(Arrays.asList(1, null, 3)));
        assertEquals("[1, 2, 3]", i.O(l).toString());
        assertTrue(i.n(l, 2) && !i.n(l, 9));
        assertEquals(2, (int) i.t(l));
        assertNull(i.u(i.e()));
        // The seeded Random(1) makes this draw the same on every run.
        assertEquals(7, (int) i.E(i.b(7), kotlin.random.RandomKt.Random(1)));
        assertEquals(3, i.j(l, 9));
        assertEquals(9, i.j(g.f0.g_2.f(1, 5), 9));
        // m is built apart from l because the calls that follow change it in place. After i.k it
        // reads 1, 2, 3; after i.l with the reversed comparator it reads 3, 2, 1; i.m then adds 0,
        // giving 3, 2, 1, 0.
        List<Integer> m = i.c(3, 1, 2);
        i.k(m);
        assertEquals(List.of(1, 2, 3), m);
        i.l(m, UP.reversed());
        assertTrue(i.m(m, List.of(0)));
        assertEquals(List.of(3, 2, 1, 0), m);
        // a must still read 3, 1, 2 when b_2.c runs, because the expected {null, 3, 1} has the
        // first two elements of a starting at index 1. So nothing before b_2.d may reorder a.
        Integer[] a = {3, 1, 2};
        assertEquals(List.of(1, 2, 3), b_2.l(a, UP));
        assertTrue(b_2.f(a, 2));
        assertEquals(6, b_2.g(new int[]{1, 2, 3}));
        assertArrayEquals(new Object[]{null, 3, 1}, b_2.c(a, new Object[3], 1, 0, 2, 0, null));
        b_2.d(a);
        assertEquals(List.of(1, 2, 3), b_2.a(a));
        assertEquals('c', b_2.i(new char[]{'c'}));
        assertEquals(List.of(1, 1), b_2.o(new Integer[]{1, 1}));
        assertEquals(List.of(1, 2), new ArrayList<>(d0.f(1, 1, 2)));
        assertTrue(d0.b().isEmpty());
        kotlin.Pair<String, Integer> p = new kotlin.Pair<>("b", 2), q = new kotlin.Pair<>("a", 1);
        // The two map expectations differ in order: {b=2, a=1} follows the argument order p, q,
        // while {a=1, b=2} is sorted by key. A change in ordering on either side fails the string
        // comparison.
        assertEquals("{b=2, a=1}", y.f(p, q).toString());
        assertEquals("{a=1, b=2}", y.n(y.j(List.of(p, q))).toString());
        assertEquals(Map.of("b", 2), y.b(p));
        assertEquals(5, y.a(3));
    }

    @Test public void ranges() {
        // The same bounds give a descending list through h(3, 1) and an ascending one through f(1,
        // 3). f(3, 1) gives an empty list rather than counting down.
        assertEquals(List.of(3, 2, 1), i.K(g.f0.g_2.h(3, 1)));
        assertEquals(List.of(1, 2, 3), i.K(g.f0.g_2.f(1, 3)));
        assertTrue(i.K(g.f0.g_2.f(3, 1)).isEmpty());
        assertEquals(5, g.f0.g_2.a(1, 5));
        assertEquals(7L, g.f0.g_2.b(7, 5));
        assertEquals(5, g.f0.g_2.c(9, 5));
        assertEquals(3L, g.f0.g_2.d(3, 5));
        // The bounds 1 and 5 bracket the value, so 7 comes back as 5 and -1 as 1. emptyInputErrors
        // expects IllegalArgumentException when the lower bound is above the upper, as in e(5, 3,
        // 1).
        assertEquals(5, g.f0.g_2.e(7, 1, 5));
        assertEquals(1, g.f0.g_2.e(-1, 1, 5));
        Set<Integer> seen = new HashSet<>();
        // Fifty seeds, 0 to 49, each draw once from the three-value range. The set must be exactly
        // {1, 2, 3}, so every value must appear and none may fall outside.
        for (int s = 0; s < 50; s++) seen.add(g.f0.g_2.g(g.f0.g_2.h(3, 1), kotlin.random.RandomKt.Random(s)));
        assertEquals(Set.of(1, 2, 3), seen);
    }

    @Test public void sequences() {
        assertEquals(List.of(1, 2), g.h0.c_2.e(g.h0.c_2.a(List.of(1, 2).iterator())));
        assertEquals(List.of(3), i.K(g.h0.c_2.c(g.h0.c_2.a(List.of(3).iterator()))));
    }

    @Test public void text() throws Exception {
        assertEquals(List.of("a", "b", "", "c"), g_2.N("a,b,,c", new String[]{","}, false, 0, 6, null));
        assertEquals(2, g_2.A("abc", 'c', 0, false, 0, null));
        assertEquals(1, g_2.B("aBc", "b", 0, true, 0, null));
        assertEquals("v=w", g_2.S("k=v=w", "=", null, 2, null));
        assertEquals("c", g_2.U("a.b.c", '.', null, 2, null));
        assertEquals("a", g_2.X("a.b", '.', null, 2, null));
        assertEquals("a", g_2.Y("a::b", "::", null, 2, null));
        assertEquals("x", g_2.Z(" x ").toString());
        // Both appends go to one builder: with the null transform 5 is written as is, and the
        // lambda writes #1, giving 5#1.
        StringBuilder sb = new StringBuilder();
        g_2.a(sb, 5, null);
        g_2.a(sb, 1, x -> "#" + x);
        assertEquals("5#1", sb.toString());
        assertEquals(12, (int) g_2.b("12"));
        assertNull(g_2.b("x"));
        // 9999999999 is above Integer.MAX_VALUE, so only the long result of d can hold it.
        assertEquals(9999999999L, (long) g_2.d("9999999999"));
        assertTrue(g_2.h("Hello", "HE", true) && g_2.i(" \t"));
        assertEquals("a+b", g_2.m("a-b", '-', '+', false, 4, null));
        assertEquals("aya", g_2.n("aXa", "x", "y", true, 0, null));
        assertTrue(g_2.p("f.TXT", ".txt", true, 0, null));
        assertEquals(7, g.i0.a.d('7'));
        assertEquals(-1, g.i0.a.d('x'));
    }

    /**
     * Each pair runs one call twice and changes only the int before the trailing null. With 0, the
     * separator, prefix, postfix, limit 1, marker ~ and transform passed to y all shape <n1-~>.
     * With 63, the output is 1, 2, 3, as if none of them had been passed.
     */
    @Test public void defaultMasks() throws Exception {
        List<Integer> l = List.of(1, 2, 3);
        assertEquals("<n1-~>", i.y(l, "-", "<", ">", 1, "~", x -> "n" + x, 0, null));
        assertEquals("1, 2, 3", i.y(l, "-", "<", ">", 1, "~", x -> "n" + x, 63, null));
        assertArrayEquals(new Object[]{1, 2, null}, b_2.c(new Object[]{1, 2}, new Object[3], 1, 1, 1, 14, null));
        String[] x = {"x"};
        // x holds a lowercase x. With the ignore-case flag and int 0, both X and x split the input
        // into three parts; with int 2, only x splits it, giving aXb and c.
        assertEquals(List.of("a", "b", "c"), g_2.N("aXbxc", x, true, 0, 0, null));
        assertEquals(List.of("aXb", "c"), g_2.N("aXbxc", x, true, 0, 2, null));
        assertEquals(List.of("a", "bxc"), g_2.N("axbxc", x, false, 2, 0, null));
        assertEquals(3, g_2.N("axbxc", x, false, 2, 4, null).size());
        assertEquals("none", g_2.R("abc", 'x', "none", 0, null));
        assertEquals("abc", g_2.R("abc", 'x', "none", 2, null));
        assertEquals(0, g_2.G("abab", "ab", 0, false, 0, null));
        assertEquals(2, g_2.G("abab", "ab", 0, false, 2, null));
        assertTrue(g_2.s("ABC", "b", true, 0, null));
        assertFalse(g_2.s("ABC", "b", true, 2, null));
        assertTrue(g_2.g("Hello", "he", true, 0, null));
        assertFalse(g_2.g("Hello", "he", true, 2, null));
        assertEquals("bb", g_2.m("aA", 'a', 'b', true, 0, null));
        assertEquals("bA", g_2.m("aA", 'a', 'b', true, 4, null));
    }

    /**
     * Each assertion pins the exact exception type for empty or invalid input, so a catch for one
     * type keeps matching.
     */
    @Test public void emptyInputErrors() {
        assertThrows(NoSuchElementException.class, () -> i.A(i.e()));
        assertThrows(NoSuchElementException.class, () -> i.F(i.e()));
        assertThrows(NoSuchElementException.class, () -> b_2.j(new String[0]));
        assertThrows(NoSuchElementException.class, () -> i.E(i.e(), kotlin.random.Random.Default));
        assertThrows(IllegalArgumentException.class, () -> i.A(i.g(1, 2)));
        assertThrows(IllegalArgumentException.class, () -> b_2.i("ab".toCharArray()));
        assertThrows(ArithmeticException.class, i::i);
        assertThrows(IllegalArgumentException.class, () -> g.f0.g_2.e(5, 3, 1));
        assertThrows(NoSuchElementException.class, () -> g.f0.g_2.g(g.f0.g_2.f(1, 0), kotlin.random.Random.Default));
        // s wraps a single iterator. The first e consumes it, and a second e on the same sequence
        // must throw IllegalStateException rather than return an empty list.
        kotlin.sequences.Sequence<Integer> s = g.h0.c_2.a(List.of(1).iterator());
        g.h0.c_2.e(s);
        assertThrows(IllegalStateException.class, () -> g.h0.c_2.e(s));
    }
}
