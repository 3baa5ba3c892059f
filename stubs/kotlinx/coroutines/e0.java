// Stand-in for kotlinx.coroutines' CoroutineScope (shrunk name e0): a scope with its context.
package kotlinx.coroutines;

public interface e0 {

    g.a0.g_2 getCoroutineContext();
}
