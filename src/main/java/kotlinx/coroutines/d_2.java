/*
 * Static wrappers that call BuildersKt.launch or BuildersKt.withContext, with b filling omitted
 * arguments first.
 */
package kotlinx.coroutines;

/**
 * Static facade forwarding to the implementations in {@link BuildersKt}.
 */
public final class d_2 {

    public static final Job a(CoroutineScope $this$launch, kotlin.coroutines.CoroutineContext context, CoroutineStart start, kotlin.jvm.functions.Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> block) {
        return BuildersKt.launch($this$launch, context, start, block);
    }

    public static Job b(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start, kotlin.jvm.functions.Function2 block, int i, Object obj) {
        // If i & 1 is set, context becomes EmptyCoroutineContext; if i & 2 is set, start becomes
        // DEFAULT. So i = 3 ignores both passed values, i = 2 replaces only start, i = 0 keeps
        // both.
        if ((i & 1) != 0) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        if ((i & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * Seen from Java this suspend call returns Object: either the block's result or a suspension
     * marker.
     */
    public static final <T> Object c(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super T>, ? extends Object> block, kotlin.coroutines.Continuation<? super T> $completion) {
        return BuildersKt.withContext(context, block, $completion);
    }

}
