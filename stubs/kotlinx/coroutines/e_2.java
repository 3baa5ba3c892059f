// Stand-in for kotlinx.coroutines' launch and withContext (shrunk name e_2): runs the block at once, in this thread.
package kotlinx.coroutines;

import g.a0.EmptyCoroutineContext;

public class e_2 {

    public static j1 a(e0 $this$launch, g.a0.g_2 context, h0 start, g.d0.b.p<? super e0, ? super g.a0.d_2<? super g.w>, ? extends Object> block) {
        boolean run = start != h0.LAZY;
        if (run) {
            g.a0.d_2<g.w> continuation = () -> context;
            block.invoke($this$launch, continuation);
        }
        return new j1() {
            @Override
            public boolean isActive() {
                return false;
            }

            @Override
            public boolean isCompleted() {
                return run;
            }
        };
    }

    @SuppressWarnings("unchecked")
    public static j1 b(e0 scope, g.a0.g_2 context, h0 start, g.d0.b.p block, int i, Object obj) {
        if ((i & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((i & 2) != 0) {
            start = h0.DEFAULT;
        }
        return a(scope, context, start, block);
    }

    public static <T> Object c(g.a0.g_2 context, g.d0.b.p<? super e0, ? super g.a0.d_2<? super T>, ? extends Object> block, g.a0.d_2<? super T> $completion) {
        e0 scope = () -> context;
        return block.invoke(scope, $completion);
    }
}
