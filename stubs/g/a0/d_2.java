// Stand-in for Kotlin's Continuation (shrunk name g.a0.d_2): where a coroutine's result goes, with its context.
package g.a0;

public interface d_2<T> {

    g_2 getContext();
}
