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

    public static d_2 f(int $this$rangeTo, int other) {
        return i.f($this$rangeTo, other);
    }

    public static int g(f_2 $this$random, g.e0.c_2 random) {
        return i.g($this$random, random);
    }

    public static f_2 h(int $this$downTo, int to) {
        return i.h($this$downTo, to);
    }
}
