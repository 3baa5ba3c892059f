package kotlinx.coroutines;

import static org.junit.Assert.*;

import g.a0.EmptyCoroutineContext;
import g.a0.g_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CoroutinesTest {
    final g_2 ctx = new g_2() {};
    final e0 scope = () -> ctx;
    final List<Object> ran = new ArrayList<>();
    final g.d0.b.p<e0, g.a0.d_2<? super g.w>, Object> block = (s, c) -> ran.add(c.getContext());

    @Test public void launchAndWithContext() {
        assertTrue(d_2.a(scope, ctx, h0.DEFAULT, block).isCompleted());
        assertEquals(List.of(ctx), ran);
        g.a0.d_2<String> done = () -> ctx;
        assertEquals("r", d_2.c(ctx, (s, c) -> s.getCoroutineContext() == ctx && c == done ? "r" : "x", done));
    }

    @Test public void lazyStartAndMask() {
        assertFalse(d_2.a(scope, ctx, h0.LAZY, block).isCompleted());
        assertFalse(d_2.b(scope, ctx, h0.LAZY, block, 1, null).isCompleted());
        assertTrue(ran.isEmpty());
        d_2.a(scope, ctx, h0.ATOMIC, block);
        d_2.b(scope, ctx, h0.LAZY, block, 2, null);
        d_2.b(scope, ctx, h0.LAZY, block, 3, null);
        assertEquals(List.of(ctx, ctx, EmptyCoroutineContext.INSTANCE), ran);
    }
}
