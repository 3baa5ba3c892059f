// Stand-in for Play Core's OnCompleteListener (shrunk name a).
package d.b.a.d.a.d;

public interface a<T> {
    void a(d<T> task);
}
