// Stand-in for Kotlin's RangesKt (shrunk name g.f0.i): coerce, rangeTo, random and downTo, handed on to kotlin-stdlib.
package g.f0;

import java.util.NoSuchElementException;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public class i {

    public static int a(int first, int second) {
        return RangesKt.coerceAtLeast(first, second);
    }

    public static long b(long first, long second) {
        return RangesKt.coerceAtLeast(first, second);
    }

    public static int c(int first, int second) {
        return RangesKt.coerceAtMost(first, second);
    }

    public static long d(long first, long second) {
        return RangesKt.coerceAtMost(first, second);
    }

    public static int e(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static IntRange f(int $this$rangeTo, int other) {
        return new IntRange($this$rangeTo, other);
    }

    /**
     * Kotlin's random is for IntRange; this takes any step, e.g. 10 downTo 1 step 3 gives count
     * (1-10)/-3+1 = 4.
     */
    public static int g(IntProgression $this$random, Random random) {
        if ($this$random.isEmpty()) {
            throw new NoSuchElementException("Cannot get random in empty range: " + $this$random);
        }
        int count = (int) (((long) $this$random.getLast() - $this$random.getFirst()) / $this$random.getStep() + 1);
        return $this$random.getFirst() + $this$random.getStep() * random.nextInt(count);
    }

    public static IntProgression h(int $this$downTo, int to) {
        return RangesKt.downTo($this$downTo, to);
    }
}
