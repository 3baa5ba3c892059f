// Stand-in for Play services' OnCompleteListener (shrunk name d_2): told when a task is finished.
package d.b.a.c.i;

public interface d_2<T> {
    void a(i<T> task);
}
