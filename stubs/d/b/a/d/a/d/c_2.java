// Stand-in for Play Core's OnSuccessListener (shrunk name c_2).
package d.b.a.d.a.d;

public interface c_2<T> {
    void a(T result);
}
