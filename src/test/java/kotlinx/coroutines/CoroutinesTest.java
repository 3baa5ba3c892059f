/*
 * Runs coroutine builders from d_2 on the Unconfined dispatcher, so an eager start finishes inside
 * the call, and records in ran the CoroutineName each block sees. The tests then check completion,
 * how the context reaches the block, and which start modes and int values before the trailing null
 * leave the block unrun.
 */
package kotlinx.coroutines;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import org.junit.Test;

public class CoroutinesTest {
    final CoroutineName name = new CoroutineName("ctx");
    /**
     * ctx adds the name to Unconfined. block records the name its continuation sees, so a null in
     * ran means that run did not get ctx.
     */
    final CoroutineContext ctx = Dispatchers.getUnconfined().plus(name);
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    final List<Object> ran = new ArrayList<>();
    final kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> block = (s, c) -> ran.add(c.getContext().get(CoroutineName.Key));

    @Test public void launchAndWithContext() {
        assertTrue(d_2.a(scope, ctx, CoroutineStart.DEFAULT, block).isCompleted());
        assertEquals(List.of(name), ran);
        Continuation<String> done = new Continuation<String>() {
            @Override public CoroutineContext getContext() { return ctx; }
            @Override public void resumeWith(Object result) { fail("withContext should return its value, not resume"); }
        };
        assertEquals("r", d_2.c(ctx, (s, c) -> s.getCoroutineContext().get(CoroutineName.Key) == name && c.getContext().get(CoroutineName.Key) == name ? "r" : "x", done));
    }

    @Test public void lazyStartAndMask() {
        assertFalse(d_2.a(scope, ctx, CoroutineStart.LAZY, block).isCompleted());
        assertFalse(d_2.b(scope, ctx, CoroutineStart.LAZY, block, 1, null).isCompleted());
        assertTrue(ran.isEmpty());
        d_2.a(scope, ctx, CoroutineStart.ATOMIC, block);
        d_2.b(scope, ctx, CoroutineStart.LAZY, block, 2, null);
        d_2.b(scope, ctx, CoroutineStart.LAZY, block, 3, null);
        // Three entries come from three calls. The ATOMIC call and the calls with ints 2 and 3 run
        // the block although LAZY was passed, and the null from int 3 shows that run went without
        // ctx's name.
        assertEquals(Arrays.asList(name, name, null), ran);
    }
}
