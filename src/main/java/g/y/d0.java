package g.y;

import java.util.HashSet;
import java.util.Set;

/**
 * Static facade forwarding to the implementations in {@link f0}.
 */
public final class d0 extends g0 {

    public static <T> Set<T> b() {
        return f0.b();
    }

    public static <T> HashSet<T> c(T... elements) {
        return f0.c(elements);
    }

    public static<T> Set<T> d(T... elements) {
        return f0.d(elements);
    }

    public static<T> Set<T> f(T... elements) {
        return f0.f(elements);
    }
}
