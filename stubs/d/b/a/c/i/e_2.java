// Stand-in for Play services' OnFailureListener (shrunk name e_2): given the exception of a failed task.
package d.b.a.c.i;

public interface e_2 {
    void a(Exception exception);
}
