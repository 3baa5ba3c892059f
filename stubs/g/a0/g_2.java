// Stand-in for Kotlin's CoroutineContext (shrunk name g.a0.g_2): the context a coroutine runs in.
package g.a0;

public interface g_2 {
}
