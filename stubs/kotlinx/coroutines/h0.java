// Stand-in for kotlinx.coroutines' CoroutineStart (shrunk name h0): how a launched coroutine starts.
package kotlinx.coroutines;

public enum h0 {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
