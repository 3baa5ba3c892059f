/*
 * Static methods that forward each call, with every argument in place, to a same-named static
 * method of q, p, o or h and return what it returns. Nothing is checked, converted or stored here;
 * the class is final and keeps no state.
 */
package g.i0;

import java.io.IOException;
import java.util.List;

/**
 * Static facade forwarding to the implementations in this package.
 */
public final class g_2 extends s {

    /**
     * The trailing int and Object are passed on as given; this class neither reads nor fills them,
     * so callers must supply whatever q.A expects.
     */
    public static int A(CharSequence $this$indexOf, char c, int start, boolean b, int i, Object obj) {
        return q.A($this$indexOf, c, start, b, i, obj);
    }

    public static int B(CharSequence $this$indexOf, String str, int startIndex, boolean ignoreCase, int i, Object obj) {
        return q.B($this$indexOf, str, startIndex, ignoreCase, i, obj);
    }

    public static int G(CharSequence $this$lastIndexOf, String str, int start, boolean ignoreCase, int i, Object obj) {
        return q.G($this$lastIndexOf, str, start, ignoreCase, i, obj);
    }

    public static List N(CharSequence $this$split, String[] delimiters, boolean ignoreCase, int limit, int i, Object obj) {
        return q.N($this$split, delimiters, ignoreCase, limit, i, obj);
    }

    public static String R(String str, char c, String str2, int i, Object obj) {
        return q.R(str, c, str2, i, obj);
    }

    public static String S(String str, String delimiter, String str2, int i, Object obj) {
        return q.S(str, delimiter, str2, i, obj);
    }

    public static String U(String str, char delimiter, String replacement, int i, Object obj) {
        return q.U(str, delimiter, replacement, i, obj);
    }

    public static String X(String str, char delimiter, String replacement, int i, Object obj) {
        return q.X(str, delimiter, replacement, i, obj);
    }

    public static String Y(String str, String delimiter, String replacement, int i, Object obj) {
        return q.Y(str, delimiter, replacement, i, obj);
    }

    public static CharSequence Z(CharSequence $this$trim) {
        return q.Z($this$trim);
    }

    /**
     * Declares IOException and catches nothing, so anything h.a throws reaches the caller.
     */
    public static <T> void a(Appendable $this$appendElement, T element, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform) throws IOException {
        h.a($this$appendElement, element, transform);
    }

    /**
     * Returns a boxed Integer exactly as o.b does; unboxing it into an int throws
     * NullPointerException if o.b yields null.
     */
    public static Integer b(String $this$toIntOrNull) {
        return o.b($this$toIntOrNull);
    }

    /**
     * Same as b but returns a boxed Long from o.d, with the same unboxing caution.
     */
    public static Long d(String $this$toLongOrNull) {
        return o.d($this$toLongOrNull);
    }

    public static boolean g(String $this$startsWith, String prefix, boolean ignoreCase, int i, Object obj) {
        return p.g($this$startsWith, prefix, ignoreCase, i, obj);
    }

    /**
     * Unlike g, there is no trailing int and Object pair, so all three arguments go to p.h
     * explicitly.
     */
    public static boolean h(String $this$startsWithIgnoreCase, String prefix, boolean ignoreCase) {
        return p.h($this$startsWithIgnoreCase, prefix, ignoreCase);
    }

    public static boolean i(CharSequence $this$isBlank) {
        return p.i($this$isBlank);
    }

    public static String m(String str, char oldChar, char newChar, boolean b, int i, Object obj) {
        return p.m(str, oldChar, newChar, b, i, obj);
    }

    public static String n(String str, String oldValue, String newValue, boolean b, int i, Object obj) {
        return p.n(str, oldValue, newValue, b, i, obj);
    }

    /**
     * The call names the class p, so it reaches p.p rather than recursing into this method; no
     * local variable named p exists to shadow the class.
     */
    public static boolean p(String str, String suffix, boolean b, int i, Object obj) {
        return p.p(str, suffix, b, i, obj);
    }

    public static boolean s(CharSequence $this$contains, CharSequence other, boolean ignoreCase, int i, Object obj) {
        return q.s($this$contains, other, ignoreCase, i, obj);
    }
}
