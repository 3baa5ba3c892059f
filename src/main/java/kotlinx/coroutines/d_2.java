package kotlinx.coroutines;

/**
 * Static facade forwarding to the implementations in {@link e_2}.
 */
public final class d_2 {

    public static final j1 a(e0 $this$launch, g.a0.g_2 context, h0 start, g.d0.b.p<? super e0, ? super g.a0.d_2<? super g.w>, ? extends Object> block) {
        return e_2.a($this$launch, context, start, block);
    }

    public static j1 b(e0 scope, g.a0.g_2 context, h0 start, g.d0.b.p block, int i, Object obj) {
        return e_2.b(scope, context, start, block, i, obj);
    }

    public static final <T> Object c(g.a0.g_2 context, g.d0.b.p<? super e0, ? super g.a0.d_2<? super T>, ? extends Object> block, g.a0.d_2<? super T> $completion) {
        return e_2.c(context, block, $completion);
    }

}
