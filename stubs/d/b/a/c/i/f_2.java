// Stand-in for Play services' OnSuccessListener (shrunk name f_2): given the result of a successful task.
package d.b.a.c.i;

public interface f_2<T> {
    void a(T result);
}
