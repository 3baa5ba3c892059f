// Stand-in for Kotlin's EmptyCoroutineContext: the context with nothing in it.
package g.a0;

public final class EmptyCoroutineContext implements g_2 {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }
}
