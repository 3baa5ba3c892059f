/*
 * Static methods that hand each argument, in the order received, to the same-named static method
 * of the superclass i and return its result unchanged; the class is final and keeps no state.
 */
package g.f0;

/**
 * Static facade forwarding to the implementations inherited from {@link i}.
 */
public final class g_2 extends i {

    public static int a(int first, int second) {
        return i.a(first, second);
    }

    public static long b(long first, long second) {
        return i.b(first, second);
    }

    public static int c(int first, int second) {
        return i.c(first, second);
    }

    public static long d(long first, long second) {
        return i.d(first, second);
    }

    public static int e(int value, int minimumValue, int maximumValue) {
        return i.e(value, minimumValue, maximumValue);
    }

    public static kotlin.ranges.IntRange f(int $this$rangeTo, int other) {
        return i.f($this$rangeTo, other);
    }

    /**
     * Neither argument is checked here, so a null progression or Random reaches i.g exactly as
     * given.
     */
    public static int g(kotlin.ranges.IntProgression $this$random, kotlin.random.Random random) {
        return i.g($this$random, random);
    }

    public static kotlin.ranges.IntProgression h(int $this$downTo, int to) {
        return i.h($this$downTo, to);
    }
}
