// Stand-in for kotlinx.coroutines' Job (shrunk name j1): a launched coroutine, active or completed.
package kotlinx.coroutines;

public interface j1 {

    boolean isActive();

    boolean isCompleted();
}
